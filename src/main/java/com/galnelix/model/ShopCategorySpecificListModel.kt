/*
 * Packs one product list entry into an Android Parcel and rebuilds it from one, so it can be
 * passed between components. writeToParcel writes every field in a fixed order, and
 * createFromParcel reads them back in exactly that order. The node id, image URL and variant
 * models write themselves into the same parcel, and the reader calls their CREATORs at the
 * matching points. Adding or moving a field means changing both methods together, or every later
 * read shifts out of place.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

/**
 * isSelected, productCount and isAvailableInStock are var, so they can change after construction,
 * and the generated equals and hashCode still include them.
 */
data class ShopCategorySpecificListModel(val pId:ID?,
                                         val productId:ShopProductNodeIdModel,
                                         val productTitle:String?=null,
                                         val productCategory:String?=null,
                                         val productType:String?=null,
                                         val productDescription:String?=null,
                                         val productDescriptionHtml:String?=null,
                                         val productImg: MutableList<Storefront.ImageEdge>?,
                                         val productImgUrl: MutableList<ShopProductImagesUrlModel>?,
                                         var isSelected:Boolean,
                                         var productCount : Int=0,
                                         val price:String?,
                                         val varient:ShopProductVarientModel,
                                         val varientNode:Storefront.ProductVariant?,
                                         val varientNodeID:ID?,
                                         var isAvailableInStock:Boolean?):Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(pId)
        // Written inline with no presence flag, so productId must be non-null; the reader rebuilds
        // it with ShopProductNodeIdModel.CREATOR at this same position.
        productId.writeToParcel(parcel, flags)
        parcel.writeString(productTitle)
        parcel.writeString(productCategory)
        parcel.writeString(productType)
        parcel.writeString(productDescription)
        parcel.writeString(productDescriptionHtml)
        // Nullable values are preceded by a flag: 0 for null, 1 when a value follows
        if (productImg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many edges to read back;
            // an empty list writes 1 then 0 and comes back empty, not null.
            parcel.writeInt(productImg.size)
            for (edge in productImg) {
                parcel.writeSerializable(edge)
            }
        }
        if (productImgUrl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productImgUrl.size)
            for (imageUrl in productImgUrl) {
                imageUrl.writeToParcel(parcel, flags)
            }
        }
        // Stored as an int because the reader treats any non-zero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(productCount)
        parcel.writeString(price)
        varient.writeToParcel(parcel, flags)
        // varientNode and varientNodeID go straight to writeSerializable, with no presence flag of
        // their own.
        parcel.writeSerializable(varientNode)
        parcel.writeSerializable(varientNodeID)
        // Copied to a local because Kotlin cannot smart-cast a mutable property after the null
        // check.
        val inStock = isAvailableInStock
        if (inStock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes only a
            // single 0.
            parcel.writeInt(if (inStock) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android finds this companion by the name CREATOR when it rebuilds instances from a parcel.
    companion object CREATOR : Parcelable.Creator<ShopCategorySpecificListModel> {
        override fun createFromParcel(parcel: Parcel): ShopCategorySpecificListModel {
            val pId = parcel.readSerializable() as ID?
            val productId = ShopProductNodeIdModel.CREATOR.createFromParcel(parcel)
            val productTitle = parcel.readString()
            val productCategory = parcel.readString()
            val productType = parcel.readString()
            val productDescription = parcel.readString()
            val productDescriptionHtml = parcel.readString()
            // A flag of 0 gives null; any other flag is followed by a count and then that many
            // serialized edges.
            val productImg: MutableList<Storefront.ImageEdge>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Storefront.ImageEdge>(size)
                for (i in 0 until size) {
                    list.add(parcel.readSerializable() as Storefront.ImageEdge)
                }
                list
            }
            val productImgUrl: MutableList<ShopProductImagesUrlModel>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ShopProductImagesUrlModel>(size)
                for (i in 0 until size) {
                    list.add(ShopProductImagesUrlModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val isSelected = parcel.readInt() != 0
            val productCount = parcel.readInt()
            val price = parcel.readString()
            val varient = ShopProductVarientModel.CREATOR.createFromParcel(parcel)
            val varientNode = parcel.readSerializable() as Storefront.ProductVariant?
            val varientNodeID = parcel.readSerializable() as ID?
            val isAvailableInStock = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return ShopCategorySpecificListModel(pId, productId, productTitle, productCategory, productType,
                productDescription, productDescriptionHtml, productImg, productImgUrl, isSelected, productCount,
                price, varient, varientNode, varientNodeID, isAvailableInStock)
        }

        /**
         * Returns an array in which every element starts as null.
         */
        override fun newArray(size: Int): Array<ShopCategorySpecificListModel?> {
            return arrayOfNulls(size)
        }
    }

}
