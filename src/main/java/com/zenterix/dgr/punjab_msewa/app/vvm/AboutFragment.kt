/*
 * Shows the about screen. The layout is bound in onViewCreated. Two rows open policy pages through
 * openBrowser, each with a localized title. The version label is a string resource followed by a
 * fixed suffix.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.core.extensions.openBrowser
import com.zenterix.dgr.punjab_msewa.databinding.FragmentAboutBinding

class AboutFragment : Fragment(R.layout.fragment_about) {
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The layout was already inflated by the Fragment constructor, so the binding only
        // attaches to it. It is a local value, so nothing needs clearing when the view is
        // destroyed.
        val binding = FragmentAboutBinding.bind(view)
        binding.privacy.setOnClickListener {
            requireActivity().openBrowser(
                "https://services.example/mobile/privacy-policy.html",
                getString(R.string.privacy_policy),
            )
        }
        binding.textVersion.text = resources.getString(R.string.version) + " 2.0.3"
        binding.terms.setOnClickListener {
            requireActivity().openBrowser(
                "https://services.example/mobile/cancellation_policy.html",
                getString(R.string.terms_of_use),
            )
        }
    }
}
