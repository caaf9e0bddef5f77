package com.minolix.emaratphase2.modules.preonboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.minolix.emarat.R

// Argument key for the intro text passed to the fragment
private const val INTRO_TEXT = "intro_text"

/**
 * A simple [Fragment] subclass.
 * Use the [IntroSliderFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class IntroSliderFragment : Fragment() {
    private var intro_text: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment was built without newInstance, or the key is absent, intro_text stays
        // null.
        arguments?.let {
            intro_text = it.getString(INTRO_TEXT)
        }
    }

    /**
     * The inflate call passes false for attachToRoot because the fragment manager adds the
     * returned view to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_intro_slider, container, false).also {
            it.findViewById<TextView>(R.id.intro_text).text = intro_text
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param introText The intro text to show.
         * @return A new instance of fragment IntroSliderFragment.
         */
        @JvmStatic
        fun newInstance(introText: String): IntroSliderFragment {
            val fragment = IntroSliderFragment()
            val args = Bundle()
            args.putString(INTRO_TEXT, introText)
            // Passing the text in the arguments Bundle lets it survive recreation, because the
            // system rebuilds the fragment with its no-argument constructor and restores only the
            // arguments.
            fragment.setArguments(args)
            return fragment
        }
    }
}
