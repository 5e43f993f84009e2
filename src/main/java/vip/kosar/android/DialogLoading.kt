/*
 * Fragment that shows the loading layout. newInstance attaches an Interaction delegate and an
 * empty arguments bundle.
 */
package vip.kosar.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

class DialogLoading : Fragment() {

    /**
     * Set only by newInstance and not kept in arguments, so a fragment the system recreates has
     * this field uninitialized.
     */
    private lateinit var delegate: Interaction

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v: View = inflater.inflate(R.layout.dialog_loading, container, false)
        setAutoHide()
        return v
    }

    fun setAutoHide() {
    }


    /**
     * The creator of the fragment implements this and passes it to newInstance.
     */
    interface Interaction {
        fun onCancel()
    }

    companion object {
        fun newInstance(delegate: Interaction): DialogLoading {
            val fragment = DialogLoading()
            val args = Bundle()
            fragment.delegate = delegate
            fragment.arguments = args
            return fragment
        }
    }
}
