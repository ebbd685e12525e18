/*
 * Shows a web page inside a fragment, with its URL and title taken from the fragment arguments,
 * and gives page scripts a bridge named "android" that can show toasts and print. onCreateView
 * sets up the WebView and its chrome and page clients, then loads the URL. onResume sets the title
 * and, for the dsd_service title, turns on the print menu and routes to the location or camera
 * permission screens first. Media and geolocation requests from the page are allowed only when
 * their scheme and host match the loaded URL. A main-frame error swaps the page for a tap-to-retry
 * message, and a page titled "Success" hands over to another activity.
 */
package com.zenterix.dgr.punjab_msewa.app.provider

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.torvolin.activities.TorvoLinHomeActivity
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.permissions.CameraPermissionFragment
import com.zenterix.dgr.punjab_msewa.app.permissions.LocationPermissionFragment
import com.zenterix.dgr.punjab_msewa.core.utils.showToast
import com.zenterix.dgr.punjab_msewa.databinding.UniversalWebViewBinding
import timber.log.Timber

class GlobalWebView : Fragment() {
    /**
     * Tag for the Timber logs written by the page client below.
     */
    private val TAG = "GlobalWebView"

    /**
     * PAGE_TITLE is shown through setPageTitle and compared in onResume; WEB_URL_TO_LOAD is loaded
     * in onCreateView and is also the base that isLoadedOrigin compares against.
     */
    companion object {

        const val PAGE_TITLE = "pageTitle"
        const val WEB_URL_TO_LOAD = "webURLToLoad"
    }

    /**
     * Manages the various view's within the web view fragment
     */
    private var binding: UniversalWebViewBinding? = null
    /**
     * Assigned by a cast in onCreateView, so a host that is not an MSewaActivity makes
     * onCreateView throw; it is cleared in onDestroyView.
     */
    private var mActivity: MSewaActivity? = null

    override fun onResume() {
        super.onResume()

        arguments?.let { argument ->
            if (argument.getString(PAGE_TITLE) != null) {
                mActivity?.setPageTitle(argument.getString(PAGE_TITLE) ?: "")
            }

            // Both titles must match exactly, so any other title leaves the menu off and skips
            // both permission checks.
            if (argument.getString(PAGE_TITLE) == getString(R.string.dsd_service)
                || argument.getString(PAGE_TITLE) == "ਘਰ-ਘਰ ਡਿਲੀਵਰੀ ਸੇਵਾ") {
                // Makes onCreateOptionsMenu run, which adds the dsd menu with its print item.
                setHasOptionsMenu(true)
                // Location is checked before camera, so a user missing both is sent to the
                // location screen, and the camera check only runs on a later resume.
                if (!LocationPermissionFragment.hasPermissions(requireContext())) {
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_content_main)
                        .navigate(GlobalWebViewDirections.actionDsdToPermission())
                } else if (!CameraPermissionFragment.hasPermissions(requireContext())) {

                    // Tells the camera permission destination that the request comes from the dsd
                    // flow.
                    val bundle = Bundle().apply {
                        putString("action", "dsd")
                    }
                    val navController = mActivity?.navController
                    navController?.navigate(
                        R.id.camera_permission_fragment,
                        bundle
                    )
                }
            }
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(
        menu: Menu, inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.dsd, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Printing uses the WebView's own print adapter, so the output is the page as currently
        // rendered; any exception becomes a toast, and the item still counts as handled.
        R.id.print -> {
            try {
                binding?.let {

                    it.webView?.let { wv ->
                        val printAdapter = wv.createPrintDocumentAdapter()
                        printAdapter?.apply {
                            val printManager =
                                requireContext().getSystemService(Context.PRINT_SERVICE) as PrintManager
                            val jobName = "Print WebView"
                            val builder = PrintAttributes.Builder()
                            printManager.print(jobName, printAdapter, builder.build())
                        }
                    }
                }
            } catch (e: Exception) {
                showToast(e.message.toString())
            }
            // Returning true marks the print click as consumed, even when printing failed.
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mActivity = requireActivity() as MSewaActivity

        // Fetched once here and handed to the script bridge, which uses it when a page calls
        // printView.
        val printManager =
            requireContext().getSystemService(Context.PRINT_SERVICE) as PrintManager

        binding = UniversalWebViewBinding.bind(
            inflater.inflate(
                R.layout.universal_web_view,
                container, false
            )
        )

        binding?.let {

            // Clearing the cache each time the view is built makes resources load fresh instead of
            // from an earlier visit.
            it.webView.clearCache(true)

            it.webView.setLayerType(View.LAYER_TYPE_NONE, null)

            // Page scripts reach WebAppInterface as window.android, and only its
            // @JavascriptInterface methods are callable.
            it.webView.addJavascriptInterface(
                    WebAppInterface(
                        requireContext(),
                        it.webView,
                        printManager
                    ), "android"
                )


            it.webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY

            it.webView.settings.javaScriptEnabled = true
            it.webView.settings.allowFileAccess = true
            it.webView.settings.allowContentAccess = true
            it.webView.settings.javaScriptCanOpenWindowsAutomatically = true
            it.webView.settings.allowFileAccessFromFileURLs = false
            it.webView.settings.allowUniversalAccessFromFileURLs = false
            it.webView.settings.pluginState = WebSettings.PluginState.ON
            it.webView.settings.useWideViewPort = true
            it.webView.settings.loadWithOverviewMode = true
            it.webView.settings.loadsImagesAutomatically = true
            it.webView.settings.setGeolocationEnabled(true)
            // Uses the app's files directory when a context is present; otherwise the path stays
            // unset.
            this@GlobalWebView.context?.filesDir?.path?.let { path ->
                it.webView.settings.setGeolocationDatabasePath(path)
            }
            // Lets page media start playing without a tap.
            it.webView.settings.mediaPlaybackRequiresUserGesture = false
            it.webView.settings.databaseEnabled = true
            it.webView.settings.domStorageEnabled = true


            it.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // The bar stays visible until a load reports 100 percent, then hides.
                    if (newProgress == 100) {
                        it.progressBar.visibility = View.GONE
                    } else {
                        it.progressBar.visibility = View.VISIBLE
                    }
                }

                override fun onPermissionRequest(request: PermissionRequest) {
                    // Grants every resource the page asked for when its origin matches the loaded
                    // URL; otherwise the whole request is refused.
                    if (isLoadedOrigin(request.origin)) {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }

                override fun onGeolocationPermissionsShowPrompt(origin: String?,
                                                                callback:
                                                        GeolocationPermissions.Callback) {
                    // A null origin is refused, and the final false means the answer is not
                    // remembered, so the page is asked about again on its next request.
                    val allow = origin != null && isLoadedOrigin(Uri.parse(origin))
                    callback.invoke(origin, allow, false)
                }
            }

            it.webView.webViewClient = object : WebViewClient() {
                // Returning false lets the WebView load every navigation itself when this newer
                // overload is called.
                override fun shouldOverrideUrlLoading(
                    view: WebView, request: WebResourceRequest): Boolean = false


                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    Timber.tag(TAG).e(request?.url.toString())
                    Timber.tag(TAG).e(error?.description.toString() + "[${error?.errorCode}]")
                    // Failed sub-resources such as images or scripts are only logged. A null
                    // request does not return here, because null == false is false, so it reaches
                    // the error screen.
                    if (request?.isForMainFrame == false) return
                    // Hides the page and shows the description followed by the code in brackets,
                    // for example "net::ERR_NAME_NOT_RESOLVED[-2]".
                    view?.visibility = View.GONE
                    binding?.let {
                        it.tvCustomMessage?.let { textView ->
                            textView.text = error?.description.toString() + "[${error?.errorCode}]"
                            textView.visibility = View.VISIBLE
                            // Tapping the message retries the failed request
                            textView.setOnClickListener {
                                view?.visibility = View.VISIBLE
                                textView.visibility = View.GONE
                                view?.loadUrl(request?.url.toString())
                            }
                        }
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    Timber.tag(TAG).d(url)
                    // Each new load hides any retry message left from an earlier error.
                    binding?.tvCustomMessage?.visibility = View.GONE
                }

                // A page titled exactly "Success" ends this flow: TorvoLinHomeActivity starts
                // and the hosting activity finishes. A null view or title becomes the text "null"
                // here, so it never matches.
                override fun onPageFinished(view: WebView?, url: String?) {
                    when (view?.title.toString()) {
                        "Success" -> {
                            startActivity(Intent(requireContext(),
                                TorvoLinHomeActivity::class.java))
                            mActivity?.finish()

                        }
                    }
                    super.onPageFinished(view, url)
                }

            }


            arguments?.let { argument ->
                argument.getString(WEB_URL_TO_LOAD)?.also { urlToLoad ->
                    if (!urlToLoad.startsWith("file://")) {
                        it.webView.loadUrl(urlToLoad)
                    }
                }
            }
        }
        // Cannot be null here, because binding was assigned above in this same call.
        return binding!!.root
    }

    /**
     * Compares only scheme and host, ignoring case, port and path. For example, an https origin on
     * the same host with another port matches, while the http form of that host does not. A base
     * URL without a host, or no URL argument at all, matches nothing.
     */
    private fun isLoadedOrigin(origin: Uri?): Boolean {
        val base = arguments?.getString(WEB_URL_TO_LOAD)?.let { Uri.parse(it) } ?: return false
        if (origin == null || base.host.isNullOrEmpty()) return false
        return origin.scheme.equals(base.scheme, ignoreCase = true) &&
                origin.host.equals(base.host, ignoreCase = true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the chrome client, clears history and cache, destroys the WebView and empties
        // its container. The binding and activity are cleared only when a binding existed.
        binding?.let {
            it.webView.webChromeClient = null
            it.webView.clearHistory()
            it.webView.clearCache(true) // clears all cached resources
            it.webView.destroy()
            it.container.removeAllViews()
            it.container.removeAllViewsInLayout()
            binding = null
            mActivity = null
        }
    }

    /**
     * Script calls to these methods arrive on a WebView background thread rather than the UI
     * thread, which is why printView posts its work to the WebView.
     */
    class WebAppInterface
    (private var mContext: Context, private var webView: WebView,
     private var printManager: PrintManager
    ) {

        @JavascriptInterface
        fun showToast(toast: String?) {
            Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show()
        }

        @JavascriptInterface
        fun printView() {
            webView.post {
                try {
                    val printAdapter = webView.createPrintDocumentAdapter()
                    printAdapter?.apply {

                        val jobName = "Print WebView"
                        val builder = PrintAttributes.Builder()
                        printManager.print(jobName, printAdapter, builder.build())
                    }

                } catch (e: Exception) {
                    // Errors while creating or starting the print job are shown as a toast
                    // carrying the exception message.
                    showToast(e.message.toString())
                }
            }
        }

    }

}
