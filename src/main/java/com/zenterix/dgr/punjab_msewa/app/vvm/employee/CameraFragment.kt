package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation

import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.permissions.CameraPermissionFragment
import com.zenterix.dgr.punjab_msewa.core.extensions.displayError
import com.zenterix.dgr.punjab_msewa.core.utils.createImageFile
import com.zenterix.dgr.punjab_msewa.databinding.CameraUiContainerBinding
import com.zenterix.dgr.punjab_msewa.databinding.FragmentCameraBinding

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import timber.log.Timber

/**
 * Takes the attendance photograph: a live viewfinder with capture, front/back switch and
 * tap-to-focus. The photo is saved to a file, its path kept in AppCache under "attendancePhoto",
 * and the user goes back to mark attendance with "fromCamera" set, so that screen reuses the
 * attendance status it fetched before.
 */
@AndroidEntryPoint
class CameraFragment : Hilt_CameraFragment() {
    private val TAG = "CameraFragment"

    @Inject
    lateinit var cache: AppCache

    private var binding: FragmentCameraBinding? = null
    private var uiBinding: CameraUiContainerBinding? = null
    private var mActivity: MSewaActivity? = null
    private lateinit var args: CameraFragmentArgs

    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    private var countDown: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bind = FragmentCameraBinding.inflate(inflater, container, false)
        binding = bind
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity as MSewaActivity
        // Without a bundle the action falls back to "ignore".
        args = CameraFragmentArgs.fromBundle(arguments ?: Bundle())

        binding?.let { bind ->
            // The controls are laid over the viewfinder, inside the same container.
            val ui = CameraUiContainerBinding.inflate(layoutInflater, bind.cameraContainer, true)
            uiBinding = ui
            ui.timer.visibility = View.GONE
            ui.cameraCaptureButton.setOnClickListener { takePhoto() }
            ui.cameraSwitchButton.isEnabled = false
            ui.cameraSwitchButton.setOnClickListener {
                lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT)
                    CameraSelector.LENS_FACING_BACK
                else
                    CameraSelector.LENS_FACING_FRONT
                bindCameraUseCases()
            }
            setTapToFocus(bind)

            // The camera is started only with permission; onResume sends the user to ask for it.
            if (CameraPermissionFragment.hasPermissions(requireContext())) {
                // Waits until the viewfinder is laid out, so its display rotation is known.
                bind.viewFinder.post { setUpCamera() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission may have been taken away while the app was in the background.
        if (!CameraPermissionFragment.hasPermissions(requireContext())) {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_content_main)
                .navigate(CameraFragmentDirections.actionCameraToPermission())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDown?.cancel()
        countDown = null
        // The use cases are bound to the view's lifecycle, so CameraX releases the camera itself.
        camera = null
        imageCapture = null
        cameraProvider = null
        uiBinding = null
        binding = null
        mActivity = null
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTapToFocus(bind: FragmentCameraBinding) {
        bind.viewFinder.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> true
                MotionEvent.ACTION_UP -> {
                    val point = bind.viewFinder.meteringPointFactory.createPoint(event.x, event.y)
                    camera?.cameraControl?.startFocusAndMetering(
                        FocusMeteringAction.Builder(point).build()
                    )
                    uiBinding?.focusView?.focusAt(event.x, event.y)
                    v.performClick()
                    true
                }
                else -> false
            }
        }
    }

    private fun setUpCamera() {
        val context = context ?: return
        // Without a CameraX configuration (camera2's, declared in the manifest) this throws.
        val providerFuture = try {
            ProcessCameraProvider.getInstance(context)
        } catch (exc: Exception) {
            Timber.tag(TAG).e(exc, "Camera unavailable")
            displayError(getString(R.string.something_wrong))
            return
        }
        providerFuture.addListener({
            // The view may be gone by the time the provider is ready.
            if (binding == null) return@addListener
            try {
                val provider = providerFuture.get()
                cameraProvider = provider
                val hasFront = provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
                val hasBack = provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
                // The front camera is preferred for the attendance photograph.
                lensFacing = when {
                    hasFront -> CameraSelector.LENS_FACING_FRONT
                    hasBack -> CameraSelector.LENS_FACING_BACK
                    else -> {
                        displayError(getString(R.string.something_wrong))
                        return@addListener
                    }
                }
                uiBinding?.cameraSwitchButton?.isEnabled = hasFront && hasBack
                bindCameraUseCases()
            } catch (exc: Exception) {
                Timber.tag(TAG).e(exc, "Camera unavailable")
                displayError(getString(R.string.something_wrong))
            }
        }, ContextCompat.getMainExecutor(context))
    }

    private fun bindCameraUseCases() {
        val provider = cameraProvider ?: return
        val viewFinder = binding?.viewFinder ?: return
        val rotation = viewFinder.display?.rotation ?: Surface.ROTATION_0
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        val preview = Preview.Builder()
            .setTargetRotation(rotation)
            .build()
        val capture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetRotation(rotation)
            .build()

        // Rebinding after a lens switch replaces the previous use cases.
        provider.unbindAll()
        try {
            camera = provider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, capture)
            preview.setSurfaceProvider(viewFinder.surfaceProvider)
            imageCapture = capture
            startBiometricTimer()
        } catch (exc: Exception) {
            Timber.tag(TAG).e(exc, "Use case binding failed")
        }
    }

    /**
     * On the biometric path the photo is taken by itself after a short count shown on the timer;
     * otherwise the timer stays hidden and the user presses capture.
     */
    private fun startBiometricTimer() {
        if (args.action != "biometric" || countDown != null) return
        val timer = uiBinding?.timer ?: return
        timer.visibility = View.VISIBLE
        countDown = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                uiBinding?.timer?.text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                uiBinding?.timer?.visibility = View.GONE
                takePhoto()
            }
        }.start()
    }

    private fun takePhoto() {
        val capture = imageCapture ?: return
        val photoFile: File = try {
            createImageFile()
        } catch (exc: Exception) {
            Timber.tag(TAG).e(exc, "No file for the photo")
            displayError(getString(R.string.something_wrong))
            return
        }
        // The front camera's preview is mirrored, so the saved photo is mirrored the same way.
        val metadata = ImageCapture.Metadata().apply {
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        }
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(metadata)
            .build()

        uiBinding?.cameraCaptureButton?.isEnabled = false
        capture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Timber.tag(TAG).e(exc, "Photo capture failed")
                    photoFile.delete()
                    uiBinding?.cameraCaptureButton?.isEnabled = true
                    if (binding != null) displayError(getString(R.string.something_wrong))
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // The earlier photo file is deleted before the new path replaces it.
                    cache.clearAttendanceImage()
                    cache.save(AppCache.SP_AP, photoFile.absolutePath)
                    // The incoming arguments (the action) travel back with the camera flag.
                    val bundle = Bundle(arguments ?: Bundle()).apply {
                        putBoolean("fromCamera", true)
                    }
                    mActivity?.navController?.navigate(R.id.nav_mark_attendance, bundle)
                }
            })
    }
}
