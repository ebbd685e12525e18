/*
 * Shows one service's details in a full-height bottom sheet. The secondary constructor packs the
 * category, title, HTML description and an optional web address into the arguments, and the
 * getters read them back when the view is built. onCreateView fills the layout and wires the apply
 * and back buttons. onCreateDialog, using the theme from getTheme, makes the sheet undraggable,
 * full height and expanded once it is shown. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.databinding.FragmentBsdBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BSDFragment() : Hilt_BSDFragment() {
    // The values travel in the arguments, so the fragment manager can re-create the sheet after a
    // rotation or a process restore.
    constructor(
        serviceCategory: String?,
        serviceTitle: String,
        descriptionText: String,
        webUrl: String?,
    ) : this() {
        arguments = Bundle().apply {
            putString("serviceCategory", serviceCategory)
            putString("serviceTitle", serviceTitle)
            putString("descriptionText", descriptionText)
            putString("webUrl", webUrl)
        }
    }

    /**
     * Each getter reads the arguments on every access; requireArguments throws if the fragment was
     * made without them. Title and description fall back to empty text, while category and web
     * address stay nullable.
     */
    private val serviceCategory get() = requireArguments().getString("serviceCategory")
    private val serviceTitle get() = requireArguments().getString("serviceTitle").orEmpty()
    private val descriptionText get() = requireArguments().getString("descriptionText").orEmpty()
    private val webUrl get() = requireArguments().getString("webUrl")

    private var binding: FragmentBsdBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBsdBinding.bind(inflater.inflate(R.layout.fragment_bsd, container))

        binding?.let {
            // The page title is replaced only when a category was given; otherwise the layout's
            // own text stays.
            serviceCategory?.let { text ->
                it.pageTitle.text = text
            }
            it.tvServiceTitle.text = serviceTitle
            // The description is parsed as HTML, so markup in it is rendered as formatted text
            // rather than shown raw.
            it.formView.text = HtmlCompat.fromHtml(descriptionText, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // Both null and empty addresses hide the apply button. Otherwise a tap hands the
            // address to any app that handles ACTION_VIEW.
            if (webUrl.isNullOrEmpty()) {
                it.actionApply.visibility = View.GONE
            } else {
                it.actionApply.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(webUrl)
                    startActivity(intent)
                }
            }

            it.back.setOnClickListener {
                dismiss()
            }
        }

        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // The sheet view exists only once the dialog is shown, so it is configured in the show
            // listener. Its height is set to match the parent before the state is set to expanded,
            // so the expanded sheet fills the screen.
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.isDraggable = false
                    setupFullHeight(sheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the params back makes the view use the changed height.
        bottomSheet.layoutParams = layoutParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun getTheme() = R.style.BottomSheetDialogFlat
}
