package com.galnelix.com.competator;

import com.galnelix.com.beans.ProductDetailsResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * Raw Comparator that casts both arguments to ProductData, so sorting a list of any other type
 * fails with ClassCastException.
 */
public class StringDateComparator implements Comparator {

    public int compareDates(ProductDetailsResponse.ProductData productData1, ProductDetailsResponse.ProductData productData2)
    {
        int comp;
        // Dates must be "dd-MM-yyyy"; a new formatter is built per call because SimpleDateFormat
        // is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String one_data = productData1.getInstallationDate();
        Date oneDate = parseDate(dateFormat, one_data);
        String two_data = productData2.getInstallationDate();
        Date twoDate = parseDate(dateFormat, two_data);

        if (oneDate != null && twoDate != null) {
            //comparing dates
            comp = twoDate.compareTo(oneDate);
        } else if (oneDate == null && twoDate == null) {
            // If both dates fail to parse, falls back to a reverse string compare, which orders
            // by day first, e.g. "02-01-2020" before "01-12-2021".
            comp = two_data.compareTo(one_data);
        } else {
            // Parseable dates sort before unparseable ones.
            comp = oneDate != null ? -1 : 1;
        }
        return comp;
    }

    private static Date parseDate(SimpleDateFormat dateFormat, String text) {
        try {
            return dateFormat.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    //Overriding compare()method of Comparator 
    //for descending order of installation date
    @Override
    public int compare(Object o1, Object o2) {
        ProductDetailsResponse.ProductData firstProduct=(ProductDetailsResponse.ProductData)o1;
        ProductDetailsResponse.ProductData secondProduct=(ProductDetailsResponse.ProductData)o2;
        return compareDates(firstProduct,secondProduct);
    }
}
