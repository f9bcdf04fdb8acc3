/*
 * Presents a pager of premium features and switches between a purchase prompt and an owned or
 * pending state, driven by BillingManager. onCreate registers a local receiver for billing
 * broadcasts and fills the pager. It then picks the layout and Lottie animation from the billing
 * and premium state, defers any dynamic link target until layout, and starts an asynchronous
 * Firebase Storage fetch for the sale icon chosen by remote config. Confirmation dialog callbacks
 * route codes 640 and 641 to rating, sharing, FAQ, screenshot or closing. The receiver is
 * unregistered on back press and again in onDestroy.
 */
package com.pelleria.daylee.activity

import app.adapter.GoPremiumFeaturePagerAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base.ThemedActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.lottie.LottieDrawable
import com.pelleria.daylee.R
import com.pelleria.daylee.exception.CommonException
import com.pelleria.daylee.model.GoPremiumFeature
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import app.config.RemoteConfigManager
import app.databinding.OnboardingBinding
import listeners.ActionListener
import listeners.ActivityListener
import listeners.ConfirmDialogListener
import app.ui.helpers.UiHelpers
import java.util.ArrayList
import app.listeners.ActionButtonClickListener
import app.listeners.ActivityClickListener3
import app.listeners.BillingEventReceiver
import app.listeners.ClipActionClickListener
import app.listeners.DarkThemeClickListener
import app.listeners.DeferredUiRunnable
import app.listeners.LifetimeIconFailureListener
import app.listeners.LifetimeSaleIconFailureListener
import app.listeners.MainMenuClickListener
import app.listeners.ModeSuccessListener
import app.listeners.PremiumButtonLayoutListener
import app.listeners.PremiumIconLoadListener
import app.listeners.PremiumImageLoadListener
import app.listeners.SubsSaleIconFailureListener
import app.logging.ErrorLogger
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.emitters.StreamEmitter
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import app.sync.AnalyticsLogger
import app.sync.BillingManager
import app.sync.PreferencesManager
import app.sync.ScreenshotHelper
import app.sync.ShareAndRateManager
import app.sync.ToastHelper
import app.util.ViewUtils

class GoPremiumActivity : ThemedActivity(), ConfirmDialogListener, ActivityListener, ActionListener {
	/**
	 * Built once per activity instance with a reference to this activity, and registered with
	 * purchaseFilter in onCreate.
	 */
	lateinit var purchaseReceiver: BillingEventReceiver
	lateinit var purchaseFilter: IntentFilter

	/**
	 * Read from the launch intent. When it is non-null and billing is ready, it is handed to
	 * PremiumButtonLayoutListener after layout.
	 */
	var dynamicLinkTarget: String? = null
	lateinit var binding: OnboardingBinding
	/**
	 * Always the same object as this; startConfetti reads its colors through it.
	 */
	lateinit var activity: GoPremiumActivity
	/**
	 * Handler() without arguments binds to the looper of the thread running onCreate, which is the
	 * main thread here.
	 */
	lateinit var handler: Handler

	companion object {
		// Public const.
		const val ZERO = 0

		// Public methods.
		@JvmStatic
		fun createIntent(context: Context, dynamicLinkTarget: String?): Intent {
			// The extra key must match the one read in onCreate, or dynamicLinkTarget will arrive
			// as null.
			return Intent(context, GoPremiumActivity::class.java)
					.putExtra("bundle_dynamic_link_target", dynamicLinkTarget)
		}
	}

	// --- Public methods ---------------------------------------------------------------

	public override fun onCreate(savedInstanceState: Bundle?) {
		// The theme is set before super.onCreate and before inflation, so the inflated views pick
		// up the themed attributes.
		this.setTheme(themeRes)
		super.onCreate(savedInstanceState)

		binding = DataBindingUtil.setContentView(this, R.layout.activity_go_premium)

		// Carry 'this' instance.
		activity = this

		// Init handler.
		handler = Handler()

		// Get extra bundle values.
		val intent = intent
		dynamicLinkTarget = intent.getStringExtra("bundle_dynamic_link_target")

		// Init purchase broadcast receiver and filter stuff.
		if (!::purchaseReceiver.isInitialized) {
			// The broadcast receiver.
			purchaseReceiver = BillingEventReceiver(this)

			// Init the intent filter.
			purchaseFilter = IntentFilter()
			// Only broadcasts with one of these seven action names reach purchaseReceiver; any
			// other action sent locally is ignored.
			purchaseFilter.addAction("purchase_succeed")
			purchaseFilter.addAction("purchase_canceled")
			purchaseFilter.addAction("purchase_error")
			purchaseFilter.addAction("inventory_error")
			purchaseFilter.addAction("pending_purchase")
			purchaseFilter.addAction("billing_init_failed")
			purchaseFilter.addAction("billing_unavailable")
		}

		// Register the receiver & filter, unregister -> Activity.onDestroy().
		LocalBroadcastManager.getInstance(this).registerReceiver(purchaseReceiver, purchaseFilter)

		// Setup the adapter for the viewPager.
		val goPremiumData = ArrayList<GoPremiumFeature>()
		// The list goes to the pager adapter in this insertion order, so the third entry uses the
		// go_premium_0 strings even though they are numbered first.
		goPremiumData.add(GoPremiumFeature(
				R.string.go_premium_1_title,
				R.string.go_premium_1_message,
				R.drawable.premium_icn_cut_features))
		goPremiumData.add(GoPremiumFeature(
				R.string.go_premium_2_title,
				R.string.go_premium_2_message,
				R.drawable.premium_icn_no_ads))
		goPremiumData.add(GoPremiumFeature(
				R.string.go_premium_0_title,
				R.string.go_premium_0_message,
				R.drawable.premium_icn_moods))
		goPremiumData.add(GoPremiumFeature(
				R.string.go_premium_3_title,
				R.string.go_premium_3_message,
				R.drawable.premium_icn_themes))
		goPremiumData.add(GoPremiumFeature(
				R.string.go_premium_4_title,
				R.string.go_premium_4_message,
				R.drawable.premium_icn_remove_branding))
		goPremiumData.add(GoPremiumFeature(
				R.string.go_premium_7_title,
				R.string.go_premium_7_message,
				R.drawable.ic_face_agent))
		goPremiumData.add(GoPremiumFeature(
				R.string.go_premium_5_title,
				R.string.go_premium_5_message,
				R.drawable.premium_icn_further_features))
		goPremiumData.add(GoPremiumFeature(
				R.string.go_premium_6_title,
				R.string.go_premium_6_message,
				R.drawable.premium_icn_your_support))

		val salePosterAdapter = GoPremiumFeaturePagerAdapter(supportFragmentManager, goPremiumData)

		// Init the viewPager and the indicator.
		binding.viewPager.pageMargin = 0
		binding.viewPager.clipToPadding = false
		binding.viewPager.adapter = salePosterAdapter
		// The indicator is attached after the adapter is set, so the pager already has its eight
		// feature pages when the indicator links to it.
		binding.pageIndicator.initViewPager(binding.viewPager)

		// Set some runtime listeners.
		binding.firstImage.setOnClickListener(MainMenuClickListener(
				this, 0))
		binding.topLayout.setOnClickListener(
				ActionButtonClickListener(this, 2))
		binding.titleText.setOnClickListener(
				ActivityClickListener3(this, 2))

		// Refresh the inventory on every onCreate() if needed.
		if (!BillingManager.getInstance().queryPurchases() || !BillingManager.getInstance().inventoryLoaded) {
			// queryPurchases runs on every onCreate. Because of the short-circuit, inventoryLoaded
			// is only checked when queryPurchases returns true, and init runs when either check
			// fails.
			BillingManager.init(this)
		}

		// If billing (Google Play) is not available, show the toast.
		if (!BillingManager.getInstance().isBillingReady) {
			// When billing is not ready, only this toast is shown. Layout visibility, animations
			// and dynamic link handling are all skipped, and the layouts keep their inflated
			// state.
			ToastHelper.getInstance().showToastOnMainThread(
					this,
					503,
					Toast.LENGTH_LONG,
					getString(R.string.go_premium_billing_unsupported_toast))
		} else {
			val hasPremiumOrPending = BillingManager.getInstance().hasPremiumOrPending()

			// A pending purchase counts here as well, so it also hides the purchase prompt and
			// shows the bottom layout.
			if (hasPremiumOrPending) {
				binding.topLayout.setVisibility(View.GONE)
				binding.bottomLayout.setVisibility(View.VISIBLE)

				// The walk animation and the bottom button appear only while the
				// premium-ads-disabled flag is false, for example when a purchase is still
				// pending.
				if (!BillingManager.getInstance().isPremiumAdsDisabled) {
					playWalkAnimation()
					binding.bottomButton.setVisibility(View.VISIBLE)
					binding.bottomButton.setOnClickListener(ClipActionClickListener(this, 2))
					binding.bottomLayout.setOnClickListener(DarkThemeClickListener(this, 2))
				}
			} else {
				binding.animationView.cancelAnimation()
				binding.animationView.setRepeatMode(LottieDrawable.RESTART)
				binding.animationView.setRepeatCount(LottieDrawable.INFINITE)

				// The default covers any theme name not listed below. Only "white" picks a
				// different file: "dark" and "purple" give the same invert file as an unknown
				// name.
				var animationPath = "lottie/daylee_hele_invert.json"
				val currentTheme = UiHelpers.resolveThemeName(
						this, PreferencesManager.getInstance(this).colorTheme)

				when (currentTheme) {
					"dark" -> animationPath = "lottie/daylee_hele_invert.json"
					"white" -> animationPath = "lottie/daylee_hele.json"
					"purple" -> animationPath = "lottie/daylee_hele_invert.json"
				}

				binding.animationView.setAnimation(animationPath)
				binding.animationView.playAnimation()

				binding.topLayout.setVisibility(View.VISIBLE)
				binding.bottomLayout.setVisibility(View.GONE)
			}

			// If came from a dynamic link, act on its target once the layout is ready.
			if (dynamicLinkTarget != null) {
				// runWhenLaidOut holds the listener back until binding.linearLayout has been laid
				// out, so the target is acted on against measured views.
				ViewUtils.runWhenLaidOut(binding.linearLayout, PremiumButtonLayoutListener(
						this, dynamicLinkTarget!!))
			}
		}

		// Check out the sale code and set dynamic sale icon imageView.
		val isSale50Active = RemoteConfigManager.getInstance().isSale50Active
		val isLifetimeSale50Active = RemoteConfigManager.getInstance().isLifetimeSale50Active
		val isLifetimeSale30Active = RemoteConfigManager.getInstance().isLifetimeSale30Active

		// The sale flags are checked in priority order. If the 50 sale and the lifetime 30 sale
		// are both active, only the 50 sale icon is fetched. The icon view is made visible before
		// its download finishes.
		if (isSale50Active) {
			binding.secondImage.setVisibility(View.VISIBLE)

			val imagePath = FirebaseRemoteConfig.getInstance().getString("premium_sale_50_icon")
			// The remote config string is appended to the sales folder path. getDownloadUrl
			// resolves asynchronously, and the success listener receives the resulting URL.
			val imageStorageRef = FirebaseStorage.getInstance().getReference().child("/private/sales/" + imagePath)
			val task = imageStorageRef.getDownloadUrl()
			task.addOnSuccessListener(PremiumImageLoadListener(this))
			task.addOnFailureListener(SubsSaleIconFailureListener.INSTANCE)
		} else if (isLifetimeSale50Active) {
			binding.secondImage.setVisibility(View.VISIBLE)
			val imagePath = FirebaseRemoteConfig.getInstance().getString("premium_lifetime_sale_50_icon")
			val imageStorageRef = FirebaseStorage.getInstance().getReference().child("/private/sales/" + imagePath)
			val task = imageStorageRef.getDownloadUrl()
			task.addOnSuccessListener(ModeSuccessListener(this, 0))
			task.addOnFailureListener(LifetimeIconFailureListener.instance)
		} else if (isLifetimeSale30Active) {
			binding.secondImage.setVisibility(View.VISIBLE)
			val imagePath = FirebaseRemoteConfig.getInstance().getString("premium_lifetime_sale_30_icon")
			val imageStorageRef = FirebaseStorage.getInstance().getReference().child("/private/sales/" + imagePath)
			val task = imageStorageRef.getDownloadUrl()
			task.addOnSuccessListener(PremiumIconLoadListener(this))
			task.addOnFailureListener(LifetimeSaleIconFailureListener.INSTANCE)
		} else {
			binding.secondImage.setVisibility(View.GONE)
		}

		// Log user reached Go premium activity screen.
		AnalyticsLogger.getInstance().logEvent(this, "SCREEN_GO_PREMIUM")
	}

	// Shoots confetti from above the screen.
	public fun startConfetti() {
		// Four purple shades are mixed into the particles.
		val colors = IntArray(4)
		colors[0] = ContextCompat.getColor(this.activity, R.color.colorAppPurple500)
		colors[1] = ContextCompat.getColor(this.activity, R.color.colorAppPurple100)
		colors[2] = ContextCompat.getColor(this.activity, R.color.colorAppPurple200)
		colors[3] = ContextCompat.getColor(this.activity, R.color.colorAppPurple300)

		// The system draws on binding.confettiView, which must be in the inflated layout before
		// this is called.
		val parade = ParticleSystem(binding.confettiView)
		parade.addColors(*colors)

		// Speed between 6 and 12.
		parade.setSpeed(6f, 12f)

		// Fade out, 1500 ms time to live.
		parade.setFadeOutEnabled(true)
		parade.setTimeToLive(1500L)

		// Emit from just above the view, across its whole width.
		// The width is read at call time. With a width of 1080 the span is -50 to 1130; with an
		// unmeasured width of 0 it shrinks to -50 to 50.
		parade.setPosition(-50f, this.binding.confettiView.width + 50f, -50f, -50f)

		parade.addShapes(Shape.CIRCLE, Shape.RECT)
		val sizes = arrayOf(Size(12, 5f))
		parade.addSizes(*sizes)

		// Stream 300 particles per second for 5000 ms without a particle limit.
		val emitter = StreamEmitter()
		// At 300 particles per second for 5000 ms, about 1500 particles are emitted in total.
		emitter.build(300, 5000L, -1)
		// Builds the render system and starts it on the KonfettiView.
		parade.emitter(emitter)
	}

	// Show celebrate animation.
	public fun playCelebrateAnimation() {
		// Any running animation is cancelled first so the new composition replaces it cleanly.
		binding.animationView.cancelAnimation()

		var animationPath = "lottie/daylee_celebrate_invert.json"
		val currentTheme = UiHelpers.resolveThemeName(this, PreferencesManager.getInstance(this).colorTheme)

		when (currentTheme) {
			"dark" -> animationPath = "lottie/daylee_celebrate_invert.json"
			"white" -> animationPath = "lottie/daylee_celebrate.json"
			"purple" -> animationPath = "lottie/daylee_celebrate_invert.json"
		}

		binding.animationView.setAnimation(animationPath)
		// A repeat count of 0 plays the composition once, which lets onAnimationEnd fire and hand
		// over to the walk loop.
		binding.animationView.setRepeatCount(0)
		binding.animationView.setRepeatMode(LottieDrawable.RESTART)

		// Play the walk animation when celebrate animation was finished.
		if (ViewUtils.areAnimationsEnabled(this)) {
			binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					// All listeners are cleared first, so this one-shot handler stays off the
					// looping walk animation that playWalkAnimation starts.
					binding.animationView.removeAllAnimatorListeners()
					playWalkAnimation()
				}
			})
		}

		binding.animationView.playAnimation()
	}

	// Show the walk animation.
	public fun playWalkAnimation() {
		binding.animationView.cancelAnimation()
		// An infinite RESTART repeat keeps the walk looping until another method cancels it.
		binding.animationView.setRepeatMode(LottieDrawable.RESTART)
		binding.animationView.setRepeatCount(LottieDrawable.INFINITE)

		var animationPath = "lottie/daylee_walk_invert.json"
		val currentTheme = UiHelpers.resolveThemeName(this, PreferencesManager.getInstance(this).colorTheme)

		when (currentTheme) {
			"dark" -> animationPath = "lottie/daylee_walk_invert.json"
			"white" -> animationPath = "lottie/daylee_walk.json"
			"purple" -> animationPath = "lottie/daylee_walk_invert.json"
		}

		binding.animationView.setAnimation(animationPath)
		binding.animationView.playAnimation()
	}

	// --- Override methods (ConfirmDialogListener) implementation: ------------------------

	public override fun onPositiveButtonClicked(code: Int) {
		// Code 640 maps positive to rate, negative to share and neutral to close, and each of
		// these finishes with a result. Code 641 maps positive to the FAQ and negative to a
		// screenshot. Any other code is ignored.
		if (code == 640) {
			ShareAndRateManager.getInstance().rateApp(this)
			finishWithResult()
		} else if (code == 641) {
			// Open FAQ.
			if (!UiHelpers.isRoboTester(this)) {
				// The FAQ screen is not started when UiHelpers.isRoboTester returns true.
				startActivity(FaqActivity.createIntent(this))
			}
		}
	}

	public override fun onNegativeButtonClicked(code: Int) {
		if (code == 641) {
			ScreenshotHelper.getInstance().captureScreenshot(this)
		} else if (code == 640) {
			// Share app.
			ShareAndRateManager.getInstance().shareApp(this)
			finishWithResult()
		}
	}

	/**
	 * Only code 640 has an effect here, and it closes the screen.
	 */
	public override fun onNeutralButtonClicked(code: Int) {
		if (code == 641) {
		} else if (code == 640) {
			// Close activity.
			finishWithResult()
		}
	}

	// --- Override methods: ------------------------------------------------------------

	public override fun onBackPressed() {
		// The receiver is removed before finishing, so billing broadcasts no longer reach this
		// activity on its way out.
		unregisterPurchaseReceiver()
		finishWithResult()
		super.onBackPressed()
	}

	public override fun onDestroy() {
		super.onDestroy()
		// This runs after super.onDestroy and uses the same isInitialized guard, which also covers
		// an instance whose receiver was never created.
		unregisterPurchaseReceiver()
	}

	// --- Public methods: --------------------------------------------------------------

	fun finishWithResult() {
		// Set the result depending on the premium state.
		val resultCode = if (BillingManager.getInstance().isPremiumAdsDisabled) {
			// RESULT_OK depends only on the premium-ads-disabled flag, so a pending purchase still
			// returns RESULT_CANCELED.
			Activity.RESULT_OK
		} else {
			Activity.RESULT_CANCELED
		}
		setResult(resultCode)
		this.finish()
	}

	// Handles a failed purchase.
	fun handlePurchaseFailure() {
		// Log an error.
		val error = CommonException("Purchase failed.")

		val errorMessage = "Purchase failed."
		// The same text is used for the exception and for the logged message.
		ErrorLogger.logError(error, errorMessage)

		// Log error in analytics logger too.
		AnalyticsLogger.getInstance().logEvent(applicationContext, "ERROR_PREMIUM_BUY")

		// Check the purchases again.
		BillingManager.getInstance().loadInventory()

		// Do not run deferred if this activity is about to die.
		if (isDestroyed) {
			// Once the activity is destroyed, the deferred UI update is skipped. The error logging
			// and the inventory reload above have still run.
			return
		}

		// DeferredUiRunnable runs 400 ms later through the handler attached to
		// binding.linearLayout.
		binding.linearLayout.handler.postDelayed(DeferredUiRunnable(this, 0), 400)
	}

	fun unregisterPurchaseReceiver() {
		// The lateinit guard avoids an UninitializedPropertyAccessException when onCreate never
		// reached the receiver setup.
		if (!::purchaseReceiver.isInitialized) {
			return
		}

		LocalBroadcastManager.getInstance(this).unregisterReceiver(purchaseReceiver)
	}
}
