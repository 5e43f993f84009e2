/*
 * No-connection screen with a retry button that forwards clicks to its delegate. The delegate
 * comes from newInstance or, if unset when the view is built, from the host activity, which then
 * has to implement Interaction.
 */
package vip.kosar.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

class FragmentNoInternet : Fragment() {

    /**
     * Not saved in arguments; after recreation by the system the host activity takes its place.
     */
    private lateinit var delegate: Interaction

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v: View = inflater.inflate(R.layout.fragment_no_internet, container, false)

        // Runs on each view creation, keeping a delegate given through newInstance. If the
        // activity does not implement Interaction, the cast throws ClassCastException.
        if (!::delegate.isInitialized) delegate = requireActivity() as Interaction
        v.findViewById<Button>(R.id.btnTry).setOnClickListener {
            // The retry goes only to the delegate; this fragment keeps showing until its host
            // replaces it.
            delegate.onTry()
        }

        return v
    }

    companion object {
        fun newInstance(delegate: Interaction): FragmentNoInternet {
            val fragment = FragmentNoInternet()
            val args = Bundle()
            // Empty bundle, so the delegate survives only as long as this instance.
            fragment.arguments = args
            fragment.delegate = delegate
            return fragment
        }
    }

    interface Interaction {
        fun onTry()
    }
}
