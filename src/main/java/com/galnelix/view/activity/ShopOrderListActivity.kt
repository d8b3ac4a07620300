/*
 * Shows a list of Shopify Storefront orders and opens a detail screen for whichever order is
 * tapped. onCreate sets up the view model's shop client and repository when a "shopKey" preference
 * exists. It then starts the load, attaches the orders observer and wires the buttons. Each
 * emission of the view model's orders LiveData switches three visibility fields: loading, list and
 * empty message. A tap arrives through ItemClickListener as an OrderEdge, which is flattened into
 * an OrderParcelable and handed to ShopOrderDetailActivity.
 */
package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galnelix.BR
import com.galnelix.R
import com.galnelix.model.ShopCategorySpecificListModel
import com.galnelix.model.shop.OrderParcelable
import com.galnelix.model.shop.ShopDiscountApplicationModel
import com.galnelix.model.shop.ShopOrderAddress
import com.galnelix.model.shop.ShopOrderProductItem
import com.galnelix.shop.ShopClient
import com.galnelix.shop.ShopRepositoryImpl
import com.galnelix.view.adapter.OrderListAdapter
import com.galnelix.viewmodel.activity.ActivityShopOrderListVM
import com.shopify.buy3.Storefront
import listeners.ItemClickListener
import databinding.ShopOrderListBinding

class ShopOrderListActivity : ShopHiltActivity<ShopOrderListBinding,ActivityShopOrderListVM>(),ItemClickListener<Storefront.OrderEdge> {

    lateinit var mBinding: ShopOrderListBinding

    private var shopCategories: List<ShopCategorySpecificListModel> = emptyList()

    /**
     * Created on first use with an empty list; its contents are replaced through setOrders on
     * every non-empty emission of the orders LiveData.
     */
    private val orderListAdapter: OrderListAdapter by lazy { OrderListAdapter(arrayListOf()) }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ShopOrderListActivity::class.java))
        }
    }

    private fun bindClickListeners() {
        // The back arrow goes through the dispatcher so any registered back callbacks run, while
        // the close button finishes the activity directly.
        mBinding.header.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mBinding.btnClose.setOnClickListener { finish() }
    }

    /**
     * Shows the loading indicator before asking for orders; the observer hides it again on the
     * first emission, whether the list is empty or not.
     */
    private fun resetPaging() {
        viewModel.loadingVisibility.set(View.VISIBLE)
        viewModel.loadOrders()
    }

    private fun observeOrders() {
        mBinding.rvOrders.adapter = orderListAdapter
        // Bound to this activity's lifecycle, so emissions arrive only while it is started and
        // stop after it is destroyed.
        viewModel.orders.observe(this, Observer {
            viewModel.loadingVisibility.set(View.GONE)
            if (it.isNotEmpty()) {
                viewModel.listVisibility.set(View.VISIBLE)
                viewModel.messageVisibility.set(View.GONE)
                orderListAdapter.setOrders(it)
                // The click listener is set again on each non-empty emission. An empty emission
                // only toggles visibility, so older adapter rows stay loaded but hidden.
                orderListAdapter.setItemClickListener(this@ShopOrderListActivity)
            } else {
                viewModel.listVisibility.set(View.GONE)
                viewModel.messageVisibility.set(View.VISIBLE)
            }


        })
    }

    /**
     * fromClickKey is not used here except as the last OrderParcelable field, so the detail screen
     * receives it unchanged.
     */
    override fun onItemClick(item: Storefront.OrderEdge?, position: Int, fromClickKey: String) {
        // A null edge or a null order node is ignored, and no screen is opened.
        if (item != null && item.node != null) {
            // Every field is copied one by one from the order node's billing address.
            val orderShippingAddress = ShopOrderAddress(
                    item.node.billingAddress.id,
                    item.node.billingAddress?.firstName,
                    item.node.billingAddress?.lastName,
                    item.node.billingAddress?.address1,
                    item.node.billingAddress?.address2,
                    item.node.billingAddress?.province,
                    item.node.billingAddress?.provinceCode,
                    item.node.billingAddress?.city,
                    item.node.billingAddress?.country,
                    item.node.billingAddress?.countryCodeV2,
                    item.node.billingAddress?.zip,
                    item.node.billingAddress?.formattedArea,
                    item.node.billingAddress?.latitude,
                    item.node.billingAddress?.longitude,
                    item.node.billingAddress?.phone

            )
            // Built from the same billing-address fields as orderShippingAddress, so both
            // addresses passed on carry identical values.
            val orderShippingInformation = ShopOrderAddress(
                    item.node.billingAddress.id,
                    item.node.billingAddress?.firstName,
                    item.node.billingAddress?.lastName,
                    item.node.billingAddress?.address1,
                    item.node.billingAddress?.address2,
                    item.node.billingAddress?.province,
                    item.node.billingAddress?.provinceCode,
                    item.node.billingAddress?.city,
                    item.node.billingAddress?.country,
                    item.node.billingAddress?.countryCodeV2,
                    item.node.billingAddress?.zip,
                    item.node.billingAddress?.formattedArea,
                    item.node.billingAddress?.latitude,
                    item.node.billingAddress?.longitude,
                    item.node.billingAddress?.phone
            )
            // Each line item becomes its title, its quantity converted to Int, and the variant's
            // price and compare-at amounts. These amounts are null when the variant is null. A
            // null edges list gives a null list.
            val orderLineItems: MutableList<ShopOrderProductItem>? = item.node.lineItems.edges?.map {
                ShopOrderProductItem(it.node.title, it.node.quantity.toInt(), it.node.variant?.price?.amount, it.node.variant?.compareAtPrice?.amount)
            } as MutableList<ShopOrderProductItem>?
            // Only discount-code applications with a percentage value are kept
            val checkoutDiscountApplications: MutableList<ShopDiscountApplicationModel>? = item.node.discountApplications.edges?.map {
                // Starts as null, so any entry that fails the checks below is removed by
                // filterNotNull.
                var shopDiscountApplicationModel: ShopDiscountApplicationModel? = null
                val discountCodeApplication = it?.node as? Storefront.DiscountCodeApplication
                if (discountCodeApplication != null) {
                    // The amount comes from a MoneyV2 value if there is one, otherwise "0.0". For
                    // example, a 15% code yields amount "0.0" and percent 15.0.
                    val moneyV2 = discountCodeApplication.value as? Storefront.MoneyV2
                    val pricingPercentValue = discountCodeApplication.value as? Storefront.PricingPercentageValue
                    if (pricingPercentValue != null && pricingPercentValue.percentage != null) {
                        val percent = pricingPercentValue.percentage!!.toDouble()
                        if (moneyV2 != null && moneyV2.amount != null) {
                            shopDiscountApplicationModel = ShopDiscountApplicationModel(discountCodeApplication.code, moneyV2.amount, percent)
                        } else {
                            shopDiscountApplicationModel = ShopDiscountApplicationModel(discountCodeApplication.code, "0.0", percent)
                        }
                    }
                }
                shopDiscountApplicationModel
            }?.filterNotNull() as? MutableList<ShopDiscountApplicationModel>?

            val orderParcelable = OrderParcelable(
                    item.node.id,
                    item.node.orderNumber.toString(),
                    item.node.processedAt,
                    item.node.fulfillmentStatus.toString(),
                    item.node.statusUrl,
                    item.node.totalPrice.amount,
                    orderShippingAddress,
                    orderShippingInformation,
                    orderLineItems,
                    item.node.totalTax.amount,
                    item.node.totalShippingPrice.amount,
                    checkoutDiscountApplications,
                    fromClickKey

            )
            ShopOrderDetailActivity.start(this, orderParcelable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is read only after super.onCreate; the !! throws if it is still null at this
        // point.
        mBinding = binding!!
        // The client and repository are assigned only when the "shopKey" preference exists. They
        // are set before resetPaging so that they are in place when loadOrders runs.
        if (viewModel.preferenceManager.getString("shopKey") != null) {
            viewModel.shopClient = ShopClient.getGraphClient(this)
            viewModel.shopRepository = ShopRepositoryImpl(viewModel.shopClient!!)
        }
        resetPaging()
        // Observing after loadOrders still works, because LiveData gives its latest value to an
        // observer once that observer becomes active.
        observeOrders()
        bindClickListeners()
    }

    override fun getVariableId() = BR.viewModel

    override fun getLayoutId() = R.layout.shop_order_list
    override fun createViewModel() = ViewModelProvider(this).get(ActivityShopOrderListVM::class.java)


}
