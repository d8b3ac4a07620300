/*
 * Lazily creates one shared CommonModelClass through a synchronized getter and refuses cloning, so
 * callers going through getInstance share one object; attachActivity does nothing.
 */
package com.galnelix.com.utilsclass;

import android.app.Activity;

public class CommonModelClass {

    public static CommonModelClass instance;

    public synchronized static CommonModelClass getInstance() {
        if (instance == null) {
            instance = new CommonModelClass();
        }
        return instance;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    public void attachActivity(Activity activity) {
    }
}
