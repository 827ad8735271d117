/*
 * Routes callbacks from many unrelated libraries through one class. Each interface method casts
 * target to the type it needs and, where one method serves several uses, branches on kind. An
 * instance is built with a fixed target and kind, so the kind must match the callback slot it is
 * registered in, or a cast throws ClassCastException. Most branches forward to a method on the
 * target or to a static helper. onActivityResult holds most of the logic, turning permission,
 * camera, chooser and login results into navigation or view-model calls, while all other state
 * lives on the target.
 */
package com.google.android.material.sidesheet

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentResultListener
import com.drabenor.delivery.fragments.address.ValueSupplier
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import com.google.firebase.firestore.core.SwitchingTask
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.buildImagePath
import com.bravirex.sdk_components.core.utils.buildTimestampedImagePath
import com.bravirex.sdk_components.core.utils.decodeScaledOriented
import com.bravirex.sdk_components.core.utils.hasCameraPermission
import com.bravirex.sdk_components.core.utils.hasRecordAudioPermission
import com.bravirex.sdk_components.core.utils.isGpsEnabled
import io.sentry.ILogger
import io.sentry.IScope
import io.sentry.ISpan
import io.sentry.ScopeCallback
import io.sentry.util.HintUtils
import io.sentry.util.LogUtils
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.FaceDetector
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.ProofOfResidenceHintFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment
import com.bravirex.sdk_components.feature.selfie.SelfieCameraFragment
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationFragment
import com.bravirex.sdk_components.widget.PassCodeView
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils
import com.jalsadex.utils.model.LoginError
import com.jalsadex.views.AlertBrisavikDialogView
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.commerces.fragments.CommercesListFragment
import com.brisavik.commerces.fragments.DeferredFragmentAction
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.home.fragments.HomeFragment
import com.brisavik.identity.otp.ui.OtpDialogFragment
import com.brisavik.products.alert.activate.mexico.MexicoActivateCardDialogFragment
import com.brisavik.products.alert.cancel.MexicoCancelCardDialogFragment
import com.brisavik.products.fragments.mexico.addcard.ConfirmationMexFragment
import com.brisavik.products.fragments.mexico.addcard.ValidateInfoMexFragment
import com.brisavik.products.fragments.mexico.addcard.dialog.VerifyingIdentityDialogFragment
import com.brisavik.products.fragments.mexico.addcard.model.CountryFlowType
import com.brisavik.products.fragments.mexico.addcard.model.MexCardType
import com.brisavik.products.fragments.mexico.cards.AddCardFragment
import com.brisavik.products.model.MexActivateCard
import com.brisavik.products.model.ProductItem
import com.brisavik.qrprovider.reading.providers.GenericQrReadingFragment
import com.brisavik.transfer.TransferActivity
import com.telnotec.sdk.inappmessaging.InAppMessaging
import com.telnotec.sdk.inappmessaging.display.InAppMessagingDisplay
import com.telnotec.sdk.inappmessaging.display.internal.Consumer
import com.telnotec.sdk.inappmessaging.internal.InAppMessageStreamManager
import com.telnotec.sdk.inappmessaging.internal.ProgramaticContextualTriggers
import com.telnotec.sdk.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.telnotec.sdk.inappmessaging.model.Campaign
import com.telnotec.sdk.inappmessaging.model.EventOccurrence
import com.telnotec.sdk.inappmessaging.model.TriggeredInAppMessage
import com.telnotec.sdk.segmentation.Segmenter
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.MaybeEmitter
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * One callback object shared by many listener types; [kind] selects the handler that runs
 * and [target] is the object that handler works on.
 */
class SwitchingListener(@JvmField val target: Any, @JvmField val kind: Int) :
    AccessibilityViewCommand,
    Continuation<Any, Any>,
    Function<Any, Any>,
    ScopeCallback,
    HintUtils.SentryHintFallback,
    ActivityResultCallback<Any?>,
    ImageAnalysis.Analyzer,
    PassCodeView.OnChangeListener,
    OTVendorUtils.ItemListener,
    NestedScrollView.OnScrollChangeListener,
    FragmentResultListener,
    Predicate<Any>,
    Consumer<Any>,
    InAppMessaging.JSONObjectHandler,
    FlowableOnSubscribe<Any>,
    ProgramaticContextualTriggers.Listener {

  /**
   * Kind is not checked here, so every instance used as this consumer must hold an
   * InAppMessagingDisplay target. The value is cast to a nullable String and passed on.
   */
  override fun accept(value: Any) {
    InAppMessagingDisplay.e(target as InAppMessagingDisplay, value as String?)
  }

  /**
   * Kind 1 hands the hint to a nullable consumer held as target. Any other kind treats target as
   * an ILogger and logs that the hint is not an instance of type.
   */
  override fun accept(hint: Any?, type: Class<*>) {
    when (kind) {
      1 -> (target as HintUtils.SentryNullableConsumer<Any?>).accept(hint)
      else -> LogUtils.logNotInstanceOf(type, hint, target as ILogger)
    }
  }

  /**
   * Each frame from the analysis use case goes straight to the detector's launchProcessing.
   */
  override fun analyze(image: ImageProxy) {
    (target as FaceDetector).launchProcessing(image)
  }

  /**
   * Kinds 0 and 1 run a Kotlin lambda held as target and only cast its result, to SingleSource or
   * ProductItem, so a result of another type throws. Any other kind passes the Campaign target and
   * the value, cast to Boolean, to a static stream-manager helper.
   */
  override fun apply(value: Any): Any? {
    return when (kind) {
      0 -> (target as (Any) -> Any?).invoke(value) as SingleSource<*>?
      1 -> (target as (Any) -> Any?).invoke(value) as ProductItem?
      else -> InAppMessageStreamManager.j(target as Campaign, value as Boolean?)
    }
  }

  /**
   * Each kind casts result to the shape its launcher returns. Kinds 3, 11 and 21 expect a Boolean,
   * kind 4 a Map, kinds 6 and 7 a Uri, and the rest an ActivityResult.
   */
  override fun onActivityResult(result: Any?) {
    when (kind) {
      // Kind 3 handles the camera permission for photos. The rationale check separates a denial
      // that can still be asked again from a permanent one.
      3 -> {
        val fragment = target as PhotoCameraFragment
        val isGranted = result as Boolean
        if (isGranted) {
          val future = ProcessCameraProvider.getInstance(fragment.requireContext())
          val bindCamera = SwitchingTask(1, fragment, future)
          val mainExecutor = ContextCompat.getMainExecutor(fragment.requireContext())
          // The SwitchingTask with kind 1 binds the camera only after the provider future
          // resolves, and it runs on the main executor, so nothing blocks waiting on getInstance.
          future.addListener(bindCamera, mainExecutor)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), "android.permission.CAMERA")) {
          fragment.onPermissionDenied()
        } else {
          fragment.onPermissionPermanentlyDenied("android.permission.CAMERA")
        }
      }
      // Kind 4 handles camera and audio permissions for video. The result maps each requested
      // permission to whether it was granted.
      4 -> {
        val fragment = target as VideoCameraFragment
        val permissions = result as Map<*, *>
        val missingPermissions = ArrayList<String>()
        // Collects every denied permission. For example, {CAMERA: true, RECORD_AUDIO: false}
        // leaves only RECORD_AUDIO.
        for ((permission, granted) in permissions) {
          if (!(granted as Boolean)) {
            missingPermissions.add(permission as String)
          }
        }
        if (missingPermissions.isNotEmpty()) {
          // The first denied permission with no rationale to show counts as permanently denied and
          // ends the handling. Only when every denied one can still be asked again is
          // onPermissionDenied called with the whole list.
          for (i in 0 until missingPermissions.size) {
            val permission = missingPermissions[i]
            if (!ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), permission)) {
              fragment.onPermissionPermanentlyDenied(permission)
              return
            }
          }
          fragment.onPermissionDenied(*missingPermissions.toTypedArray())
          return
        }
        // With nothing denied, binding still stops here when camera permission is missing or audio
        // is enabled and record-audio permission is not held. For example, camera granted with
        // audio off binds at once.
        val context = fragment.requireContext()
        if (!context.hasCameraPermission() || fragment.isAudioEnabled) {
          if (!fragment.requireContext().hasRecordAudioPermission()) {
            return
          }
        }
        fragment.bindCaptureUsecase()
      }
      // Kinds 6 and 7 pass the picked Uri, null included, to the document or residence hint
      // screen.
      6 -> (target as DocumentHintFragment).onItemPicked(result as Uri?)
      7 -> (target as ProofOfResidenceHintFragment).onImagePicked(result as Uri?)
      // Kind 9 ignores the returned result itself. Location is fetched only if the fragment has a
      // location manager and GPS is enabled now.
      9 -> {
        val fragment = target as VerifyLocationFragment
        result as ActivityResult
        val locationManager = fragment.locationManager
        if (locationManager != null && isGpsEnabled(locationManager)) {
          fragment.fetchLocation()
        }
      }
      // Kind 11 proceeds only when the capture succeeded and a temporary Uri was set. It does
      // nothing if the fragment has no context.
      11 -> {
        val fragment = target as SelfieCameraFragment
        val isSuccess = result as Boolean
        if (isSuccess && fragment.latestTmpUri != null) {
          val context = fragment.context
          if (context != null) {
            // The temp image is decoded through decodeScaledOriented with 600. On success it is
            // written again as a JPEG at quality 100 under a new timestamped path, and that path
            // goes to the preview screen.
            val transformation = decodeScaledOriented(600, buildImagePath(context, "temp"))
            if (transformation is BitmapTransformation.Success) {
              val path = buildTimestampedImagePath(context)
              // use closes the stream even if compress throws, so the file is closed before
              // navigation.
              FileOutputStream(path).use { stream ->
                transformation.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
              }
              fragment.navigateToSelfiePreview(path, MediaSource.NATIVE_CAMERA)
            } else {
              val error = MediaVerificationError.OTHER
              val navigation = fragment.navigation
              val data = error.toErrorScreenInputData(fragment.requireContext())
              navigation.navigate(BaseErrorFragment.createDestination(data))
            }
          }
        }
      }
      12 -> {
        val fragment = target as WebVerificationFragment
        val activityResult = result as ActivityResult
        // A cancelled chooser is answered with null. Clearing filePathCallback after delivery
        // means the chooser callback is invoked at most once.
        if (fragment.filePathCallback != null) {
          // parseResult builds the Uri array the WebView expects from the result code and intent,
          // and yields null when the result is not OK.
          val uris = WebChromeClient.FileChooserParams.parseResult(activityResult.resultCode, activityResult.data)
          val callback = fragment.filePathCallback
          callback?.onReceiveValue(uris)
          fragment.filePathCallback = null
        }
      }
      // Kind 15 shows the login button again whatever the outcome. Only a result code of 0 that
      // carries data leads to an error dialog.
      15 -> {
        val fragment = target as HomeFragment
        val activityResult = result as ActivityResult
        fragment.binding.loginButton.show()
        if (activityResult.resultCode == 0) {
          val data = activityResult.data
          if (data != null) {
            // API 33 and up reads the extra typed. Below that the "LoginError" extra is cast, and a
            // value of another type becomes null.
            val loginError = (if (Build.VERSION.SDK_INT >= 33) {
              data.getSerializableExtra("LoginError", LoginError::class.java)
            } else {
              data.getSerializableExtra("LoginError") as? LoginError
            }) as LoginError?
            val errorIndex = if (loginError != null) {
              when (loginError) {
                LoginError.IdTokenValidationError -> 1
                LoginError.GeneralError -> 2
              }
            } else {
              -1
            }
            val message = when (errorIndex) {
              1 -> fragment.resources.getString(com.jalsadex.views.R.string.token_generic_desc)
              2 -> fragment.resources.getString(com.jalsadex.views.R.string.error_generic_desc_commerce)
              else -> ""
            }
            val context = fragment.requireContext()
            val title = fragment.resources.getString(com.jalsadex.views.R.string.error_generic)
            AlertBrisavikDialogView(context, title, message, com.design.system.illustrations.R.drawable.plx_illus_engagement_donation)
              .show(fragment.getString(com.jalsadex.views.R.string.continue_string), onPositive = { ValueSupplier(16).invoke() })
          }
        }
      }
      // Kind 17 cancels the card only when the activity returns -1 (RESULT_OK), using the id and
      // number stored on the dialog.
      17 -> {
        val fragment = target as MexicoCancelCardDialogFragment
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == -1) {
          fragment.cancelCard(fragment.cardId, fragment.cardNumber)
        }
      }
      // Kind 18 acts on -1 with data. The returned identity id, or an empty string when missing,
      // is stored on the fragment and then passed with the pan from the arguments to finish adding
      // the card.
      18 -> {
        val fragment = target as ConfirmationMexFragment
        val activityResult = result as ActivityResult
        val data = activityResult.data
        if (data != null && activityResult.resultCode == -1) {
          fragment.identityId = data.getStringExtra("ARG_IDENTITY_ID") ?: ""
          val viewModel = fragment.viewModel
          val pan = fragment.args.pan
          val identityId = fragment.identityId
          viewModel.getTokenAndCompleteCardIncorporation(fragment.helper, pan, identityId)
        }
      }
      // Kind 19 ignores the result code and always requests a token for user info, using the
      // connect helper instance for this context.
      19 -> {
        val fragment = target as ValidateInfoMexFragment
        result as ActivityResult
        val viewModel = fragment.viewModel
        val helper = JalsadexConnectHelper.getInstance(fragment.requireContext())
        viewModel.requestTokenToGetUserInfo(helper)
      }
      // Kind 20 does nothing unless the add-card flow returns -1.
      20 -> {
        val fragment = target as AddCardFragment
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == -1) {
          val data = activityResult.data
          // The flow type travels as the enum ordinal; -1 means it is missing.
          val flowType: CountryFlowType? = if (data != null) {
            // For example, an extra of 2 selects the third CountryFlowType constant. A missing
            // extra reads as -1, and takeIf turns it into null.
            val ordinal = data.getIntExtra(CountryFlowType::class.java.name, -1).takeIf { it != -1 }
            if (ordinal != null) CountryFlowType::class.java.enumConstants?.get(ordinal) else null
          } else {
            null
          }
          val flowIndex = if (flowType != null) {
            // 1: a card was added (the Colombia form answers MexValidateInfo); 3: Mexico's onboarding ended.
            when (flowType) {
              CountryFlowType.MexValidateInfo -> 1
              CountryFlowType.MexOnboardingFinalized -> 3
              else -> -1
            }
          } else {
            -1
          }
          // Index 1 sets a fragment result under the key "action" on the activity's fragment
          // manager, carrying the success-message key. Index 3 opens the activation dialog for the
          // returned card.
          when (flowIndex) {
            1 -> fragment.requireActivity().supportFragmentManager
              .setFragmentResult("action", bundleOf("general_successful_message" to "colombia_card_added"))
            2 -> VerifyingIdentityDialogFragment().show(fragment.parentFragmentManager, "")
            // Missing string extras become empty strings and a missing card type stays null. The
            // second MexActivateCard argument is always null here.
            3 -> {
              val pan = data?.getStringExtra("CARD_PAN") ?: ""
              val status = data?.getStringExtra("CARD_STATUS") ?: ""
              val cardId = data?.getStringExtra("CARD_ID") ?: ""
              val cardType: MexCardType? = if (data != null) {
                (if (Build.VERSION.SDK_INT >= 33) {
                  data.getSerializableExtra("CARD_TYPE", MexCardType::class.java)
                } else {
                  data.getSerializableExtra("CARD_TYPE") as? MexCardType
                }) as MexCardType?
              } else {
                null
              }
              val card = MexActivateCard(pan, null, cardType, status, cardId)
              MexicoActivateCardDialogFragment.newInstance(card, true)
                .show(fragment.parentFragmentManager, "")
            }
          }
        }
      }
      // Kind 21 starts the camera only when permission was granted, and a denial is ignored.
      21 -> {
        val fragment = target as GenericQrReadingFragment
        if (result as Boolean) {
          fragment.startCamera()
        }
      }
      else -> {
        // Every kind not listed above is treated as the transfer activity's result. Only -1
        // continues.
        val activity = target as TransferActivity
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == -1) {
          // An empty payment intent id starts a new transfer. Otherwise the existing transfer
          // resumes with the account check, which first fetches a valid (refreshed) access token.
          if (activity.viewModel.payIntentId.length == 0) {
            activity.createTransfer()
          } else {
            activity.validateAccount()
          }
        }
      }
    }
  }

  override fun handle(json: JSONObject?, error: Throwable?) {
    // The JSON and any error are forwarded, with the MaybeEmitter target, to the stream manager's
    // static n.
    InAppMessageStreamManager.n(target as MaybeEmitter<*>, json, error)
  }

  override fun onCodeChanged(code: String, isComplete: Boolean) {
    // Kind 8 hands the code to the email verification screen. Every other kind drives the SMS code
    // screen.
    when (kind) {
      8 -> EmailVerificationFragment.onCodeEntered(target as EmailVerificationFragment, code, isComplete)
      else -> {
        val fragment = target as SmsInputFragment
        // The error colours are cleared on every change. The code is submitted only once it is
        // complete.
        PassCodeView.applyColors(fragment.binding.pcvPassCode, com.bravirex.metamap_sdk.R.color.metamap_view_element)
        if (isComplete) {
          fragment.binding.pcvPassCode.updateState()
          val viewModel = fragment.smsCodeInputVm
          val phoneDigits = fragment.phoneDigits
          // Verification sends the code together with the phone digits and selected country held
          // on the fragment.
          viewModel.verify(code, phoneDigits, fragment.selectedCountry)
        }
      }
    }
  }

  override fun onFragmentResult(requestKey: String, result: Bundle) {
    // The request key is not checked, and the outcome is read from the tag extra. A missing, empty
    // or unknown tag leaves the dialog open.
    val fragment = target as OtpDialogFragment
    val tag = result.getString("OTP_IDENTIFICATION_FRAGMENT_TAG")
    if (!tag.isNullOrEmpty()) {
      when (tag) {
        "AUTHORIZATION_SUCCESS" -> {
          // Both callbacks are optional. The dialog is dismissed after the callback runs, or when
          // none is set.
          fragment.onSuccess?.invoke()
          fragment.dismiss()
        }
        "AUTHORIZATION_CANCELED", "AUTHORIZATION_FAILED" -> {
          fragment.onCancel?.invoke()
          fragment.dismiss()
        }
      }
    }
  }

  override fun onItemClick(vendorMode: String, isChecked: Boolean) {
    // The checked state is published to j_2 only when vendorMode equals the string g.a derives
    // from the view model's i. Other modes are ignored.
    val viewModel = target as com.lansano.otpublishers.headless.UI.viewmodel.c_2
    if (com.lansano.otpublishers.headless.UI.extensions.g.a(viewModel.i) == vendorMode) {
      viewModel.j_2.value = isChecked
    }
  }

  override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
    val fragment = target as CommercesListFragment
    // Bottom of the scroll content reached.
    if (scrollY == (view.measuredHeight - view.getChildAt(0).measuredHeight) * -1) {
      // Compares items already in the adapter with the filtered list. Fewer shown means more
      // remain to load.
      val shownCount = fragment.commerceAdapter.commerces.size
      val commerces = fragment.sharedViewModel.filteredListLiveData.value as List<*>?
      val totalCount = commerces?.size
      if (shownCount < totalCount!!) {
        fragment.binding.loading.show()
        // firstLoad lets only one delayed load be posted until all items are shown. Nested
        // scrolling stays off while the load is pending.
        if (fragment.firstLoad) {
          fragment.firstLoad = false
          fragment.binding.recyclerView.isNestedScrollingEnabled = false
          // DeferredFragmentAction with 0 runs after 1300 ms on the current thread's looper, so
          // this must run on a looper thread such as the main thread.
          Handler(Looper.myLooper()!!).postDelayed(DeferredFragmentAction(fragment, 0), 1300L)
        }
      } else {
        // Once every item is shown, nested scrolling, the loader and firstLoad are reset, so a
        // later longer list can load again.
        fragment.binding.recyclerView.isNestedScrollingEnabled = true
        fragment.binding.loading.hide()
        fragment.firstLoad = true
      }
    }
  }

  override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
    // The kind is the sheet state that the accessibility action moves to.
    (target as SideSheetBehavior<*>).setState(kind)
    // The action always reports itself as handled.
    return true
  }

  override fun run(scope: IScope) {
    // Hands the scope's current transaction out to the caller's captured variable.
    (target as Ref.ObjectRef<ISpan?>).element = scope.transaction
  }

  override fun subscribe(emitter: FlowableEmitter<Any>) {
    // Each subscription passes its own emitter, with the module target, to the module's static a.
    ProgrammaticContextualTriggerFlowableModule.a(target as ProgrammaticContextualTriggerFlowableModule, emitter)
  }

  override fun then(task: Task<Any>): Any? {
    // The kind is passed through, with the target and the finished task, to the credentials
    // provider's static a, whose return value is the continuation result.
    return FirebaseAuthCredentialsProvider.a(target as FirebaseAuthCredentialsProvider, kind, task)
  }

  override fun test(value: Any): Boolean {
    // Kind 23 tests a triggered message against the InAppMessaging target. Kind 25 tests a
    // campaign against an EventOccurrence target. Any other kind tests a campaign with a Segmenter
    // target.
    return when (kind) {
      23 -> InAppMessaging.b(target as InAppMessaging, value as TriggeredInAppMessage?)
      25 -> InAppMessageStreamManager.m(target as EventOccurrence, value as Campaign?)
      else -> InAppMessageStreamManager.k(target as Segmenter, value as Campaign?)
    }
  }
}
