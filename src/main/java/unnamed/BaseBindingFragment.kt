package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * Base of fragments built from a view binding and a view model: the subclass inflates the
 * binding and creates the view model (of the class given as the second type argument); the
 * web view and listener setup hooks run once the view exists.
 */
abstract class BaseBindingFragment<VB : HasRootView, VM : ViewModel> : BaseFragment() {

    var binding: VB? = null
        private set

    lateinit var viewModel: VM

    abstract fun inflateBinding(inflater: LayoutInflater): VB?

    abstract fun createViewModel(viewModelClass: Class<*>): ViewModel

    abstract fun setupWebView()

    abstract fun setupListeners()

    /** Stores the start arguments of this fragment. */
    fun writeState(state: Bundle) {
        arguments = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = javaClass.genericSuperclass as ParameterizedType
        viewModel = createViewModel(type.actualTypeArguments[1] as Class<*>) as VM
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
