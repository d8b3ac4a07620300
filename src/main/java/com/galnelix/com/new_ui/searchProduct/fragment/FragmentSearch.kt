package com.galnelix.com.new_ui.searchProduct.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.textChanges
import app.databinding.SearchProductBinding
import app.diff.ItemDiffCallback as ProductsDiffCallback
import app.productlist.ProductAdapter
import app.search.ProductSearchViewModel
import com.galnelix.com.database.KentServiceAppDatabase
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers as WorkSchedulers
import java.util.concurrent.TimeUnit
import products.Product

class FragmentSearch() : Fragment() {

    var binding: SearchProductBinding? = null
    lateinit var searchviewModel: ProductSearchViewModel
    private val disposables = CompositeDisposable()
    private var textChangesDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    private lateinit var database: KentServiceAppDatabase

    var products: List<Product> = ArrayList()

    companion object {
        fun create(): FragmentSearch {
            return FragmentSearch()
        }
    }

    private fun observeProducts() {
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed and starts
        // again with each new view.
        database.productDao().getProducts().observe(
            viewLifecycleOwner,
            FunctionObserver { databaseProducts: List<Product> ->
                products = databaseProducts
                searchviewModel.setProducts(databaseProducts)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? { // Inflate the layout for this fragment
        binding = SearchProductBinding
            .inflate(inflater, container, false)

        database = KentServiceAppDatabase.getInstance(requireActivity())
        observeProducts()

        return binding!!.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        textChangesDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning true consumes every touch, so nothing passes through to views behind this
        // fragment.
        view.setOnTouchListener(::onTouchConsume)

        // The ViewModel is scoped to the activity and outlives this view. It receives products as
        // it stands now, which can still be the empty initial list.
        searchviewModel = ViewModelProvider(requireActivity()).get(ProductSearchViewModel::class.java).apply {
            setProducts(products)
        }

        // products
        binding?.rvSearchedProductList?.layoutManager = LinearLayoutManager(context)
        // If activity or context is null the adapter stays null, and the diff dispatch below is
        // skipped.
        binding?.rvSearchedProductList?.adapter =
            activity?.let { context?.let { ctx ->
                ProductAdapter(
                    ctx,
                    searchviewModel.getVisibleProducts(),
                    it
                )
            } }
        // A search runs only once typing pauses for 200 ms, so quickly typing "abc" gives one
        // search for "abc" instead of three.
        this.binding?.let { it ->
            textChangesDisposable = it.etSearchProductName?.let { it.textChanges() }?.debounce(200, TimeUnit.MILLISECONDS)
                ?.subscribe(object : ValueConsumer<CharSequence> {
                    override fun accept(onTextChanged: CharSequence) {
                        // The search runs on the io scheduler and its result is handled on the
                        // main thread, where the list and adapter are touched.
                        val disposable = searchviewModel.searchProducts(onTextChanged.toString())
                            .subscribeOn(WorkSchedulers.io())
                            .observeOn(UiSchedulers.mainThread())
                            .subscribe {
                                val visibleProducts = searchviewModel.getVisibleProducts()
                                val filteredProducts = searchviewModel.getFilteredProducts()
                                // The diff must be computed before the clear below, because it
                                // compares the old visible list with the new filtered one.
                                val diff = DiffUtil.calculateDiff(
                                    ProductsDiffCallback(
                                        visibleProducts,
                                        filteredProducts
                                    )
                                )

                                (searchviewModel.getVisibleProducts() as MutableList<Product>).clear()
                                (searchviewModel.getVisibleProducts() as MutableList<Product>).addAll(searchviewModel.getFilteredProducts())

                                binding!!.rvSearchedProductList.adapter?.let { adapter ->
                                    diff.dispatchUpdatesTo(adapter)
                                }
                            }

                        // Each search is added to disposables, which onDestroyView clears.
                        disposable.addTo(disposables)


                    }
                })
        }

        val clearListener = View.OnClickListener { view ->
            binding?.etSearchProductName?.setText("")
        }
        binding?.ivClear?.setOnClickListener(clearListener)

    }

    // consumes every touch on the root view
    private fun onTouchConsume(v: View, motionEvent: MotionEvent): Boolean {
        return true
    }
}
