/*
 * Error screen with a retry button that calls onTry on its delegate. The delegate comes from
 * newInstance or, if still unset when the view is created, from the host activity. In that case
 * the activity must implement Interaction.
 */
package vip.kosar.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

class FragmentError : Fragment() {

    /**
     * Not saved in arguments; after recreation by the system the host activity takes its place.
     */
    private lateinit var delegate: Interaction

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v: View = inflater.inflate(R.layout.fragment_error, container, false)

        // Checked on every view creation, so a delegate from newInstance is kept when only the
        // view is rebuilt. The cast throws ClassCastException if the activity does not implement
        // Interaction.
        if (!::delegate.isInitialized) delegate = requireActivity() as Interaction
        v.findViewById<Button>(R.id.btnTry).setOnClickListener {
            // The fragment does not remove itself; the delegate decides what a retry shows.
            delegate.onTry()
        }

        return v
    }

    interface Interaction {
        fun onTry()
    }

    companion object {
        fun newInstance(delegate: Interaction): FragmentError {
            val fragment = FragmentError()
            val args = Bundle()
            // The bundle is empty; nothing passed to newInstance is stored in it.
            fragment.arguments = args
            fragment.delegate = delegate
            return fragment
        }
    }
}
