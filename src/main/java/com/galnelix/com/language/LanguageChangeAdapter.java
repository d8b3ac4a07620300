/*
 * RecyclerView adapter listing language names. The row whose name equals the stored language
 * preference, ignoring case, gets the accent color and a visible check image. Tapping a row
 * reapplies the app locale through LocalManageUtil and notifies the LanguageChange listener. It
 * then rebinds every row so the highlight matches the stored preference.
 */
package com.galnelix.com.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.R;
import com.galnelix.com.utils.UserPerference;

public class LanguageChangeAdapter  extends RecyclerView.Adapter<LanguageChangeAdapter.MyViewHolder> {
    public String[] languages;
    public Context context;
    public LanguageChange listener;
    public LanguageChangeAdapter(Context context, String[] data, LanguageChange listener){
        this.context=context;
        this.languages=data;
        this.listener=listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.language_item_view,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.textView.setText(languages[position]);
        // The comparison ignores case, so a stored name differing only in case still marks this
        // row. INVISIBLE rather than GONE keeps the check image's space, so every row is laid out
        // the same.
        if (languages[position].equalsIgnoreCase(UserPerference.getLanguage())){
            holder.textView.setTextColor(context.getResources().getColor(R.color.accentColor));
            holder.imageView.setVisibility(View.VISIBLE);
        }else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.textColor));
            holder.imageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return languages.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textView;
        public ImageView imageView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            textView=itemView.findViewById(R.id.language_first_name);
            imageView=itemView.findViewById(R.id.checkbox);

        }

        @Override
        public void onClick(View v) {
            // If the locale update or the listener throws, the exception is printed and the
            // remaining steps are skipped, so the list is not rebound.
            try {
                LocalManageUtil.setLocale(context, languages[getAdapterPosition()]);
                listener.onLanguageChanged();
                // A full rebind is needed because both the previously checked row and the tapped
                // row may change appearance.
                notifyDataSetChanged();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }


    /**
     * Called after the locale update and before the list is rebound.
     */
    public interface LanguageChange{
        void onLanguageChanged();
    }
}
