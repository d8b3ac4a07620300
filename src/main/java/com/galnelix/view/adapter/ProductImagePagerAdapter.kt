/*
 * Feeds a ViewPager with one page per image URL, each loaded into an ImageView by Glide.
 * instantiateItem builds the view, adds it to the container and returns that same view as the
 * page's key. isViewFromObject therefore compares by equality, and destroyItem removes that view
 * again.
 */
package com.galnelix.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.galnelix.model.ShopProductImagesUrlModel

/** The product detail's image slider: one page per image URL of the product. */
class ProductImagePagerAdapter(private val images: List<ShopProductImagesUrlModel>?) : PagerAdapter() {

    /**
     * A null list counts as zero pages.
     */
    override fun getCount(): Int = images?.size ?: 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context)
        // FIT_CENTER scales the whole image into the page without cropping.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(container.context).load(images!![position].imageUrl).into(imageView)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
