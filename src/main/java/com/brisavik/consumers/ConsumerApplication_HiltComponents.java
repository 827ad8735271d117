/*
 * Declares the Hilt component tree that supplies dependencies to the application and to its
 * activities, fragments, views, view models and services. SingletonC is the root. Each builder
 * module at the end names one subcomponent and binds its Dagger builder to the matching Hilt
 * builder type, so installing that module in a parent makes the child buildable from it. The tree
 * runs from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and
 * ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. A
 * child sees every binding of its ancestors, and each scope annotation keeps one instance of a
 * scoped binding per instance of its component.
 */
package com.brisavik.consumers;


import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import com.drabenor.delivery.market_place.fragments.MarketPlaceFragment_GeneratedInjector;
import com.drabenor.delivery.market_place.fragments.MarketPlaceEmptyFragment_GeneratedInjector;
import com.drabenor.delivery.market_place.fragments.MarketPlaceErrorFragment_GeneratedInjector;
import com.drabenor.delivery.market_place.fragments.MarketPlaceListFragment_GeneratedInjector;
import com.drabenor.delivery.market_place.adapters.DialogMarketPlace_GeneratedInjector;
import com.drabenor.delivery.market_place.adapters.DialogRedirect_GeneratedInjector;
import com.drabenor.delivery.fragments.main.DeliveryWebViewBlankFragment_GeneratedInjector;
import dagger.Binds;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Serves only as a namespace: every member is a static nested component or module, and Hilt and
 * other code refer to them as ConsumerApplication_HiltComponents.ActivityC and so on. No instance
 * of the outer class is ever needed.
 */
public final class ConsumerApplication_HiltComponents {

  /**
   * Activity-level component, made a child of ActivityRetainedC by ActivityCBuilderModule.
   * Installing FragmentCBuilderModule and ViewCBuilderModule makes FragmentC and ViewC its
   * children, and the two entry points for those builders hand them out. An ActivityScoped binding
   * yields one instance per ActivityC: two fragments of the same activity that ask for it get the
   * same object, while a second activity gets a new one. Each injector interface lets Hilt inject
   * one activity through this component, so an activity left off the list cannot be injected here.
   * The first two injectors are unqualified and resolve within this package.
   */
  @Subcomponent(modules = {
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  @ActivityScoped
  public abstract static class ActivityC implements 
      RenderOneTrustActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      com.brisavik.uiComponents.webViews.WebViewActivity_GeneratedInjector,
      com.drabenor.recovernip.RecoverNipActivity_GeneratedInjector,
      com.brisavik.dynamickey.ui.DynamicKeyActivity_GeneratedInjector,
      com.brisavik.showCvv.ui.ShowCvvActivity_GeneratedInjector,
      com.drabenor.qrpayment.QRPaymentSharedActivity_GeneratedInjector,
      com.drabenor.qrpayment.QRPaymentActivity_GeneratedInjector,
      com.brisavik.countryregistration.chile.ChileLoginActivity_GeneratedInjector,
      com.brisavik.countryregistration.colombia.ColombiaLoginActivity_GeneratedInjector,
      com.brisavik.countryregistration.mexico.MexicoLoginActivity_GeneratedInjector,
      com.brisavik.countryregistration.peru.PeruLoginActivity_GeneratedInjector,
      com.brisavik.countryregistration.uruguay.UruguayLoginActivity_GeneratedInjector,
      com.brisavik.transactions.ui.TransactionsActivity_GeneratedInjector,
      com.brisavik.transfer.TransferActivity_GeneratedInjector,
      com.brisavik.balancetransfer.BalanceTransferActivity_GeneratedInjector,
      com.brisavik.settings.legaldetail.LegalDetailActivity_GeneratedInjector,
      com.bravinex.carousel.CarouselActivity_GeneratedInjector,
      com.brisavik.home.HomeActivity_GeneratedInjector,
      com.brisavik.home.carousel.ItemCarouselDetailActivity_GeneratedInjector,
      com.brisavik.products.activitys.ProductListActivity_GeneratedInjector,
      com.brisavik.products.activitys.AddCardActivity_GeneratedInjector,
      com.brisavik.products.activitys.PaymentOnlineActivity_GeneratedInjector,
      com.brisavik.consumers.auth.ui.CountryVerificationActivity_GeneratedInjector,
      com.brisavik.consumers.auth.ui.LoginActivity_GeneratedInjector,
      com.brisavik.consumers.helpzone.HelpZoneActivity_GeneratedInjector,
      com.brisavik.home.NewHomeActivity_GeneratedInjector,
      com.brisavik.products.activitys.UpdateCardStatusCOActivity_GeneratedInjector,
      GeneratedComponent {

    // Dagger builder for ActivityC. Because it extends ActivityComponentBuilder,
    // ActivityCBuilderModule can bind it to that Hilt type, and the retained component hands it
    // out through ActivityComponentBuilderEntryPoint. Each build call returns a fresh ActivityC.
    // The seed and build methods are inherited from ActivityComponentBuilder and are not declared
    // here.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {}
  }

  /**
   * View model component. It is a sibling of ActivityC under ActivityRetainedC, so a view model
   * can use retained and singleton bindings but never activity, fragment or view ones. Each
   * BindsModule listed puts one view model class into the map that
   * HiltViewModelFactory.ViewModelFactoriesEntryPoint exposes to Hilt's factory. The KeyModule of
   * each class sits in ActivityRetainedC's list, so keep the two lists paired when a view model is
   * added or removed. ViewModelScoped keeps one instance of a scoped binding per ViewModelC, and
   * that instance is shared only among the dependencies of that one view model.
   */
  @Subcomponent(modules = {
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      SplashViewModel_HiltModules.BindsModule.class,
      com.brisavik.dynamickey.ui.enterPin.EnterPinViewModel_HiltModules.BindsModule.class,
      com.brisavik.identity.otp.viewModels.OtpViewModel_HiltModules.BindsModule.class,
      com.drabenor.qrpayment.viewModels.CLQRPaymentIntentViewModel_HiltModules.BindsModule.class,
      com.drabenor.qrpayment.viewModels.ChileQrValidatePinViewModel_HiltModules.BindsModule.class,
      com.drabenor.qrpayment.viewModels.CoQRPaymentViewModel_HiltModules.BindsModule.class,
      com.drabenor.qrpayment.viewModels.QRPaymentViewModel_HiltModules.BindsModule.class,
      com.drabenor.qrpayment.viewModels.PANQRPaymentIntentViewModel_HiltModules.BindsModule.class,
      com.brisavik.countryregistration.chile.verifier.ChileUserVerifierViewModel_HiltModules.BindsModule.class,
      com.brisavik.countryregistration.colombia.viewmodel.ColombiaRegistrationSharedViewModel_HiltModules.BindsModule.class,
      com.brisavik.countryregistration.mexico.viewmodels.MexicoRegistrationSharedViewModel_HiltModules.BindsModule.class,
      com.brisavik.countryregistration.mexico.viewmodels.MexicoValidateRegisterViewModel_HiltModules.BindsModule.class,
      com.brisavik.countryregistration.peru.viewModel.PeruRegistrationFormViewModel_HiltModules.BindsModule.class,
      com.brisavik.countryregistration.uruguay.viewmodel.UruguayRegistrationSharedViewModel_HiltModules.BindsModule.class,
      com.drabenor.recovernip.recoverNip.RecoverNipViewModel_HiltModules.BindsModule.class,
      com.brisavik.showCvv.ui.cardNumber.CardNumberViewModel_HiltModules.BindsModule.class,
      com.drabenor.qrpayment.viewModels.CoQRPaymentIntentViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.alert.activate.mexico.MexicoActivateCardViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.alert.activate.panama.PanamaActivateCardViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.alert.block.chile.ChileBlockCardViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.alert.block.colombia.ColombiaBlockViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.alert.block.mexico.MexicoBlockCardViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.alert.block.peru.PeruBlockCardViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.alert.cancel.MexicoCancelCardViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.alert.delete.MexicoDeleteCardViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.alert.suspend.PanamaSuspendCardViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.alert.unblock.MexicoUnblockViewModel_HiltModules.BindsModule.class,
      com.brisavik.transactions.viewmodel.TransactionsSharedViewModel_HiltModules.BindsModule.class,
      com.brisavik.transfer.fragments.favoriteRecipient.FavoriteRecipientViewModel_HiltModules.BindsModule.class,
      com.brisavik.transfer.TransferViewModel_HiltModules.BindsModule.class,
      com.brisavik.settings.legaldetail.LegalDetailViewModel_HiltModules.BindsModule.class,
      com.brisavik.settings.SettingsViewModel_HiltModules.BindsModule.class,
      com.brisavik.commerces.viewmodels.CommercesSharedViewModel_HiltModules.BindsModule.class,
      com.brisavik.commerces.viewmodels.CommercesOnlinePromotedViewModel_HiltModules.BindsModule.class,
      com.brisavik.promotions.viewmodels.PromotionsViewModel_HiltModules.BindsModule.class,
      com.brisavik.promotions.viewmodels.PromotionsFilterViewModel_HiltModules.BindsModule.class,
      com.brisavik.home.HomeViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.viewmodel.ProductsViewModel_HiltModules.BindsModule.class,
      com.bravinex.carousel.viewmodel.CarouselViewModel_HiltModules.BindsModule.class,
      com.brisavik.consumers.auth.viewmodel.LoginViewModel_HiltModules.BindsModule.class,
      com.brisavik.consumers.auth.viewmodel.RegistrationSharedViewModel_HiltModules.BindsModule.class,
      com.brisavik.consumers.helpzone.menu.HelpZoneMenuViewModel_HiltModules.BindsModule.class,
      com.brisavik.consumers.helpzone.menu.contact.MenuContactViewModel_HiltModules.BindsModule.class,
      com.brisavik.consumers.helpzone.menu.contactForm.ContactUsFormViewModel_HiltModules.BindsModule.class,
      com.brisavik.consumers.helpzone.menu.faqs.FAQsViewModel_HiltModules.BindsModule.class,
      com.brisavik.consumers.helpzone.menu.trigger.RateUsViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.fragments.mexico.addcard.AddCardMexViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.fragments.mexico.addcard.ConfirmationMexViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.fragments.mexico.addcard.ValidateInfoMexViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.termsConditions.TermsConditionsViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.viewmodel.ActivateGastoPassViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.viewmodel.ActiveCardViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.viewmodel.ChileProductsViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.viewmodel.ColombiaAddProductViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.viewmodel.ContentStackViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.viewmodel.ValidateProductCOViewModel_HiltModules.BindsModule.class,
      com.brisavik.products.viewmodel.onlinePayment.OnlinePaymentViewModel_HiltModules.BindsModule.class,
      com.drabenor.delivery.market_place.viemodels.MarketPlaceViewModel_HiltModules.BindsModule.class,
      com.drabenor.delivery.viewmodels.cart.CartViewModel_HiltModules.BindsModule.class,
      com.drabenor.delivery.viewmodels.favorites.FavoritesViewModel_HiltModules.BindsModule.class,
      com.drabenor.delivery.viewmodels.main.CategoryFilterViewModel_HiltModules.BindsModule.class,
      com.drabenor.delivery.viewmodels.main.DeliveryHomeViewModel_HiltModules.BindsModule.class,
      com.drabenor.delivery.viewmodels.main.DeliveryMainViewModel_HiltModules.BindsModule.class,
      com.drabenor.delivery.viewmodels.main.MainMenuViewModel_HiltModules.BindsModule.class,
      com.drabenor.delivery.viewmodels.main.SharedViewModel_HiltModules.BindsModule.class,
      com.drabenor.delivery.viewmodels.mylocation.MyLocationViewModel_HiltModules.BindsModule.class,
      com.drabenor.delivery.viewmodels.order.MyOrderViewModel_HiltModules.BindsModule.class,
      com.drabenor.delivery.viewmodels.order.RatingOrderViewModel_HiltModules.BindsModule.class,
      com.drabenor.delivery.viewmodels.payment.PaymentViewModel_HiltModules.BindsModule.class,
      com.drabenor.delivery.viewmodels.placedetail.PlaceCommentsViewModel_HiltModules.BindsModule.class,
      com.drabenor.delivery.viewmodels.placedetail.PlaceDetailViewModel_HiltModules.BindsModule.class,
      com.drabenor.delivery.viewmodels.placedetail.ProductDetailViewModel_HiltModules.BindsModule.class
  })
  @ViewModelScoped
  public abstract static class ViewModelC implements 
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {

    // Builder for ViewModelC, bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
    // Hilt's view model factory gets it from the retained level and builds one ViewModelC for each
    // view model it creates, seeding it with that view model's SavedStateHandle. Consequently two
    // view models never share a ViewModelScoped instance.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {}
  }

  /**
   * Fragment-level component, a child of ActivityC through FragmentCBuilderModule. Fragments
   * therefore see fragment, activity, retained and singleton bindings, and FragmentScoped bindings
   * live once per fragment component. Its only module makes ViewWithFragmentC its child, and
   * ViewWithFragmentComponentBuilderEntryPoint exposes that builder to views inflated inside a
   * fragment. DefaultViewModelFactories.FragmentEntryPoint gives fragments the view model factory
   * setup. The injector list covers plain fragments, dialog fragments and bottom sheets alike. The
   * first seven come from imports and the rest are fully qualified. A class left off the list
   * cannot be injected through this component.
   */
  @Subcomponent(modules = {
      ViewWithFragmentCBuilderModule.class
  })
  @FragmentScoped
  public abstract static class FragmentC implements 
      MarketPlaceFragment_GeneratedInjector,
      MarketPlaceEmptyFragment_GeneratedInjector,
      MarketPlaceErrorFragment_GeneratedInjector,
      MarketPlaceListFragment_GeneratedInjector,
      DialogMarketPlace_GeneratedInjector,
      DialogRedirect_GeneratedInjector,
      DeliveryWebViewBlankFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog_GeneratedInjector,
      com.brisavik.uiComponents.modals.dialogs.ColoredLoadScreenDialog_GeneratedInjector,
      com.brisavik.uiComponents.commonScreens.ConfirmationScreenFragment_GeneratedInjector,
      com.brisavik.uiComponents.commonScreens.ErrorScreenFragment_GeneratedInjector,
      com.brisavik.consumers.helpzone.menu.trigger.RateUsSuccessDialogFragment_GeneratedInjector,
      com.brisavik.products.alert.AlertProductDialogFragment_GeneratedInjector,
      com.brisavik.products.alert.CardBlockedDialogFragment_GeneratedInjector,
      com.brisavik.products.fragments.changeCardStatusCO.ChangePinCOFragment_GeneratedInjector,
      com.brisavik.products.fragments.mexico.cards.HiddenCardsFragment_GeneratedInjector,
      com.brisavik.products.fragments.mexico.addcard.dialog.VerifyingIdentityDialogFragment_GeneratedInjector,
      com.brisavik.identity.otp.ui.OtpDialogFragment_GeneratedInjector,
      com.brisavik.identity.otp.ui.OtpFragment_GeneratedInjector,
      com.brisavik.dynamickey.ui.enterPin.EnterPinFragment_GeneratedInjector,
      com.brisavik.dynamickey.ui.qrCode.QrCodeFragment_GeneratedInjector,
      com.brisavik.dynamickey.ui.keyExpired.KeyExpiredFragment_GeneratedInjector,
      com.brisavik.countryregistration.ui.MexicoErrorRegistrationFragment_GeneratedInjector,
      com.brisavik.showCvv.ui.cvv.CvvFragment_GeneratedInjector,
      com.brisavik.showCvv.ui.cvvExpired.CvvExpiredFragment_GeneratedInjector,
      com.brisavik.countryregistration.ui.RegistrationErrorFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.payment.PaymentListFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.placedetail.PlaceInfoContainerFragment_GeneratedInjector,
      com.drabenor.qrpayment.fragments.insufficient.BalanceErrorFragment_GeneratedInjector,
      com.drabenor.qrpayment.fragments.QRReadingFragment_GeneratedInjector,
      com.drabenor.qrpayment.fragments.QRPaymentConfirmationFragment_GeneratedInjector,
      com.drabenor.qrpayment.fragments.QRPaymentVoucherFragment_GeneratedInjector,
      com.drabenor.qrpayment.fragments.shared.QREnterPinSharedFragment_GeneratedInjector,
      com.drabenor.qrpayment.fragments.shared.QRReadingSharedFragment_GeneratedInjector,
      com.drabenor.qrpayment.fragments.shared.QRPaymentSharedConfirmationFragment_GeneratedInjector,
      com.drabenor.qrpayment.colombia.fragments.CoQRVerifierFragment_GeneratedInjector,
      com.drabenor.qrpayment.colombia.fragments.QRPaymentCardConfirmationFragment_GeneratedInjector,
      com.brisavik.countryregistration.colombia.ColombiaRegistrationFormFragment_GeneratedInjector,
      com.brisavik.countryregistration.mexico.MexicoFormRegistrationFragment_GeneratedInjector,
      com.brisavik.countryregistration.mexico.MexicoValidateRegisterFragment_GeneratedInjector,
      com.brisavik.countryregistration.peru.fragments.PeruUserRegisteredFragment_GeneratedInjector,
      com.brisavik.countryregistration.uruguay.UruguayRegistrationFormFragment_GeneratedInjector,
      com.drabenor.recovernip.recoverNip.RecoverNipFragment_GeneratedInjector,
      com.drabenor.recovernip.showNip.ShowNipFragment_GeneratedInjector,
      com.brisavik.showCvv.ui.cardNumber.CardNumberFragment_GeneratedInjector,
      com.brisavik.products.alert.block.panama.PanamaBlockCardDialogFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.main.FirstTimeCarouselFragment_GeneratedInjector,
      com.brisavik.transactions.ui.fragments.TransactionDetailFragment_GeneratedInjector,
      com.brisavik.transactions.ui.fragments.TransactionSharingFragment_GeneratedInjector,
      com.brisavik.transactions.ui.fragments.TransactionsHubFragment_GeneratedInjector,
      com.brisavik.transactions.ui.fragments.TransactionsFilterFragment_GeneratedInjector,
      com.brisavik.transactions.ui.fragments.TransactionsChartFragment_GeneratedInjector,
      com.brisavik.transfer.fragments.BalanceFragment_GeneratedInjector,
      com.brisavik.transfer.fragments.ResumeFragment_GeneratedInjector,
      com.brisavik.transfer.fragments.SharingFragment_GeneratedInjector,
      com.brisavik.transfer.fragments.TransferConfirmFragment_GeneratedInjector,
      com.brisavik.transfer.fragments.favoriteRecipient.FavoriteRecipientFragment_GeneratedInjector,
      com.brisavik.transfer.fragments.NewRecipientFragment_GeneratedInjector,
      com.brisavik.balancetransfer.recipient.RecipientFragment_GeneratedInjector,
      com.brisavik.balancetransfer.shareReceipt.ShareReceiptFragment_GeneratedInjector,
      com.brisavik.balancetransfer.confirmTransference.ConfirmTransferenceFragment_GeneratedInjector,
      com.brisavik.settings.SettingsFragment_GeneratedInjector,
      com.brisavik.commerces.fragments.CommercesListFragment_GeneratedInjector,
      com.brisavik.commerces.fragments.CommercesFilterDialog_GeneratedInjector,
      com.brisavik.commerces.fragments.bottomSheet.MoreCommerceBottomSheet_GeneratedInjector,
      com.brisavik.commerces.fragments.CommercesHorizontalPromotedFragment_GeneratedInjector,
      com.brisavik.commerces.fragments.CommercesPromotionListFragment_GeneratedInjector,
      com.brisavik.commerces.fragments.CommercesHubListFragment_GeneratedInjector,
      com.brisavik.commerces.fragments.CommercesFragment_GeneratedInjector,
      com.brisavik.commerces.fragments.CommerceRecommendationDialogFragment_GeneratedInjector,
      com.brisavik.commerces.fragments.CommercesFilterFragment_GeneratedInjector,
      com.brisavik.commerces.fragments.CommercesMapFragment_GeneratedInjector,
      com.brisavik.commerces.fragments.CommercesDetailFragment_GeneratedInjector,
      com.brisavik.promotions.ui.PromotionDetailFragment_GeneratedInjector,
      com.brisavik.promotions.ui.PromotionsListFragment_GeneratedInjector,
      com.brisavik.promotions.ui.PromotionsFiltersDialog_GeneratedInjector,
      com.brisavik.promotions.ui.PromotionsFragment_GeneratedInjector,
      com.brisavik.home.fragments.HomeFragment_GeneratedInjector,
      com.brisavik.products.fragments.ProductsFragment_GeneratedInjector,
      com.brisavik.products.fragments.addCard.AddCardFormFragment_GeneratedInjector,
      com.brisavik.products.fragments.chile.cards.ActiveJunaEBCardFragment_GeneratedInjector,
      com.brisavik.products.fragments.mexico.cards.ActiveCardFragment_GeneratedInjector,
      com.brisavik.products.fragments.mexico.cards.AddCardFragment_GeneratedInjector,
      com.brisavik.products.fragments.mexico.cards.BlockCardFragment_GeneratedInjector,
      com.brisavik.products.fragments.mexico.cards.EmptyCardFragment_GeneratedInjector,
      com.brisavik.products.fragments.mexico.cards.PendingCardFragment_GeneratedInjector,
      com.brisavik.products.fragments.mexico.cards.SuspendByUserCardFragment_GeneratedInjector,
      com.brisavik.products.termsConditions.TermsConditionsDialogFragment_GeneratedInjector,
      com.brisavik.products.fragments.mexico.addcard.AddCardMexFragment_GeneratedInjector,
      com.brisavik.products.fragments.mexico.addcard.ValidateInfoMexFragment_GeneratedInjector,
      com.brisavik.products.fragments.mexico.addcard.ConfirmationMexFragment_GeneratedInjector,
      com.brisavik.products.fragments.chile.online_payment.SearchCommerceOnlinePaymentFragment_GeneratedInjector,
      com.brisavik.products.fragments.chile.online_payment.FormPaymentOnlinePaymentFragment_GeneratedInjector,
      com.brisavik.products.fragments.chile.online_payment.ResumeOnlinePaymentFragment_GeneratedInjector,
      com.brisavik.products.fragments.chile.online_payment.SharedTransactionOnlinePaymentFragment_GeneratedInjector,
      com.brisavik.products.fragments.changeCardStatusCO.ActivateGastoPassFormFragment_GeneratedInjector,
      com.brisavik.uiComponents.forceupdate.ForceUpdateDialogFragment_GeneratedInjector,
      com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment_GeneratedInjector,
      com.brisavik.uiComponents.modals.dialogs.PlxFullSizeErrorDialogFragment_GeneratedInjector,
      com.jalsadex.views.GenericErrorFragment_GeneratedInjector,
      com.brisavik.consumers.auth.ui.RegistrationErrorDocumentMatchFragment_GeneratedInjector,
      com.brisavik.consumers.auth.ui.RegistrationGeneralErrorFragment_GeneratedInjector,
      com.brisavik.consumers.helpzone.menu.contact.MenuContactFragment_GeneratedInjector,
      com.brisavik.consumers.helpzone.menu.contactForm.ContactUsFormFragment_GeneratedInjector,
      com.brisavik.consumers.helpzone.menu.contactForm.selectReason.SelectReasonDialogFragment_GeneratedInjector,
      com.brisavik.consumers.helpzone.menu.faqs.FAQsFragment_GeneratedInjector,
      com.brisavik.consumers.helpzone.menu.trigger.RateUsDialogFragment_GeneratedInjector,
      com.brisavik.uiComponents.modals.dialogs.ActivateGpsDialogFragment_GeneratedInjector,
      com.brisavik.uiComponents.modals.dialogs.CustomDialog_GeneratedInjector,
      com.brisavik.uiComponents.modals.dialogs.GeneralErrorDialogFragment_GeneratedInjector,
      com.brisavik.uiComponents.modals.dialogs.NoAuthDialogFragment_GeneratedInjector,
      com.brisavik.uiComponents.modals.dialogs.PermissionsNotificationDialogFragment_GeneratedInjector,
      com.brisavik.uiComponents.modals.popups.PopUpDialog_GeneratedInjector,
      com.brisavik.balancetransfer.transfer.TransferFragment_GeneratedInjector,
      com.brisavik.commerces.fragments.CommercesHorizontalOnlineFragment_GeneratedInjector,
      com.brisavik.consumers.auth.ui.RegistrationErrorDocumentExistFragment_GeneratedInjector,
      com.brisavik.consumers.auth.ui.RegistrationFormFragment_GeneratedInjector,
      com.brisavik.consumers.helpzone.menu.HelpZoneMenuFragment_GeneratedInjector,
      com.brisavik.consumers.helpzone.menu.rateApp.RateAppFragment_GeneratedInjector,
      com.brisavik.consumers.helpzone.menu.rateApp.SuccessRateAppFragment_GeneratedInjector,
      com.brisavik.countryregistration.chile.productSelection.ChileProductSelectionFragment_GeneratedInjector,
      com.brisavik.countryregistration.chile.verifier.ChileUserVerifierFragment_GeneratedInjector,
      com.brisavik.products.alert.activate.mexico.MexicoActivateCardDialogFragment_GeneratedInjector,
      com.brisavik.products.alert.activate.panama.PanamaActivateCardDialogFragment_GeneratedInjector,
      com.brisavik.products.alert.block.chile.ChileBlockCardDialogFragment_GeneratedInjector,
      com.brisavik.products.alert.block.colombia.ColombiaBlockCardDialogFragment_GeneratedInjector,
      com.brisavik.products.alert.block.mexico.MexicoBlockCardDialogFragment_GeneratedInjector,
      com.brisavik.products.alert.block.peru.PeruBlockCardDialogFragment_GeneratedInjector,
      com.brisavik.products.alert.cancel.MexicoCancelCardDialogFragment_GeneratedInjector,
      com.brisavik.products.alert.delete.MexicoDeleteCardDialogFragment_GeneratedInjector,
      com.brisavik.products.alert.googlepay.GooglePayBottomSheetFragment_GeneratedInjector,
      com.brisavik.products.alert.suspend.PanamaSuspendCardDialogFragment_GeneratedInjector,
      com.brisavik.products.alert.unblock.MexicoUnblockDialogFragment_GeneratedInjector,
      com.brisavik.products.fragments.changeCardStatusCO.ValidateProductCOFragment_GeneratedInjector,
      com.brisavik.uiComponents.modals.dialogs.AdSplashDialogFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.address.AddressDetailFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.address.DeliveryAddAddressFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.address.DeliveryCheckAddressFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.address.DeliveryConfirmPhoneFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.address.DeliveryListAddressFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.address.DeliveryPickupFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.address.enter_location.DeliveryMapFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.cart.AttributesSelectionFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.cart.CartFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.favorites.FavoritesFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.main.ConfirmDeliveryFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.main.DeliveryHomeFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.main.MainMenuFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.mylocation.MyLocationFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.mylocation.NeighborhoodFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.placedetail.PlaceDetailFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.placedetail.PlaceInfoFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.placedetail.ProductDetailFragment_GeneratedInjector,
      com.brisavik.countryregistration.colombia.ColombiaCardValidationFragment_GeneratedInjector,
      com.brisavik.countryregistration.colombia.ColombiaVoucherValidationFragment_GeneratedInjector,
      com.brisavik.countryregistration.peru.fragments.PeruRegistrationFormFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.main.DeliveryMainFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.main.FilterFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.mylocation.AutocompleteAddressFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.order.DeliveryOrderDetailFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.order.MyOrdersFragment_GeneratedInjector,
      com.drabenor.delivery.fragments.placedetail.PlaceCommentsFragment_GeneratedInjector,
      GeneratedComponent {

    // Builder for FragmentC, bound to FragmentComponentBuilder by FragmentCBuilderModule and
    // handed out by ActivityC through FragmentComponentBuilderEntryPoint. Each build yields a
    // separate FragmentC, so two fragments in one activity never share a FragmentScoped instance,
    // though both share the activity's ActivityScoped ones.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {}
  }

  /**
   * Component for views attached directly to an activity. It installs no modules, so it adds only
   * ViewScoped caching on top of the bindings of ActivityC and its ancestors. Because its parent
   * is ActivityC rather than FragmentC, it cannot reach fragment-scoped bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {

    /**
     * Builder for ViewC, bound to ViewComponentBuilder by ViewCBuilderModule and reached from
     * ActivityC through ViewComponentBuilderEntryPoint. Each build gives a view its own ViewC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {}
  }

  /**
   * Component for views created under a fragment. Its parent is FragmentC, so unlike ViewC it also
   * sees fragment-scoped bindings. It carries the same ViewScoped annotation as ViewC, which
   * Dagger accepts because the two sit on separate branches and never nest inside each other.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

    /**
     * Builder for ViewWithFragmentC, bound to ViewWithFragmentComponentBuilder by
     * ViewWithFragmentCBuilderModule and exposed by FragmentC through its
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {}
  }

  /**
   * Retained component that sits between SingletonC and the activity and view model levels, so
   * ActivityC and ViewModelC share its ActivityRetainedScoped instances. Installing
   * ActivityCBuilderModule and ViewModelCBuilderModule attaches those two children. The lifecycle
   * and saved-state wrapper modules supply support that the retained level and its view models
   * rely on. Each KeyModule adds one view model class to the key set that Hilt's factory checks
   * before building that view model through ViewModelC. The matching BindsModule of each class is
   * listed in ViewModelC, and the two lists currently name the same classes in the same order.
   */
  @Subcomponent(modules = {
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      SplashViewModel_HiltModules.KeyModule.class,
      com.brisavik.dynamickey.ui.enterPin.EnterPinViewModel_HiltModules.KeyModule.class,
      com.brisavik.identity.otp.viewModels.OtpViewModel_HiltModules.KeyModule.class,
      com.drabenor.qrpayment.viewModels.CLQRPaymentIntentViewModel_HiltModules.KeyModule.class,
      com.drabenor.qrpayment.viewModels.ChileQrValidatePinViewModel_HiltModules.KeyModule.class,
      com.drabenor.qrpayment.viewModels.CoQRPaymentViewModel_HiltModules.KeyModule.class,
      com.drabenor.qrpayment.viewModels.QRPaymentViewModel_HiltModules.KeyModule.class,
      com.drabenor.qrpayment.viewModels.PANQRPaymentIntentViewModel_HiltModules.KeyModule.class,
      com.brisavik.countryregistration.chile.verifier.ChileUserVerifierViewModel_HiltModules.KeyModule.class,
      com.brisavik.countryregistration.colombia.viewmodel.ColombiaRegistrationSharedViewModel_HiltModules.KeyModule.class,
      com.brisavik.countryregistration.mexico.viewmodels.MexicoRegistrationSharedViewModel_HiltModules.KeyModule.class,
      com.brisavik.countryregistration.mexico.viewmodels.MexicoValidateRegisterViewModel_HiltModules.KeyModule.class,
      com.brisavik.countryregistration.peru.viewModel.PeruRegistrationFormViewModel_HiltModules.KeyModule.class,
      com.brisavik.countryregistration.uruguay.viewmodel.UruguayRegistrationSharedViewModel_HiltModules.KeyModule.class,
      com.drabenor.recovernip.recoverNip.RecoverNipViewModel_HiltModules.KeyModule.class,
      com.brisavik.showCvv.ui.cardNumber.CardNumberViewModel_HiltModules.KeyModule.class,
      com.drabenor.qrpayment.viewModels.CoQRPaymentIntentViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.alert.activate.mexico.MexicoActivateCardViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.alert.activate.panama.PanamaActivateCardViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.alert.block.chile.ChileBlockCardViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.alert.block.colombia.ColombiaBlockViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.alert.block.mexico.MexicoBlockCardViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.alert.block.peru.PeruBlockCardViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.alert.cancel.MexicoCancelCardViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.alert.delete.MexicoDeleteCardViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.alert.suspend.PanamaSuspendCardViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.alert.unblock.MexicoUnblockViewModel_HiltModules.KeyModule.class,
      com.brisavik.transactions.viewmodel.TransactionsSharedViewModel_HiltModules.KeyModule.class,
      com.brisavik.transfer.fragments.favoriteRecipient.FavoriteRecipientViewModel_HiltModules.KeyModule.class,
      com.brisavik.transfer.TransferViewModel_HiltModules.KeyModule.class,
      com.brisavik.settings.legaldetail.LegalDetailViewModel_HiltModules.KeyModule.class,
      com.brisavik.settings.SettingsViewModel_HiltModules.KeyModule.class,
      com.brisavik.commerces.viewmodels.CommercesSharedViewModel_HiltModules.KeyModule.class,
      com.brisavik.commerces.viewmodels.CommercesOnlinePromotedViewModel_HiltModules.KeyModule.class,
      com.brisavik.promotions.viewmodels.PromotionsViewModel_HiltModules.KeyModule.class,
      com.brisavik.promotions.viewmodels.PromotionsFilterViewModel_HiltModules.KeyModule.class,
      com.brisavik.home.HomeViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.viewmodel.ProductsViewModel_HiltModules.KeyModule.class,
      com.bravinex.carousel.viewmodel.CarouselViewModel_HiltModules.KeyModule.class,
      com.brisavik.consumers.auth.viewmodel.LoginViewModel_HiltModules.KeyModule.class,
      com.brisavik.consumers.auth.viewmodel.RegistrationSharedViewModel_HiltModules.KeyModule.class,
      com.brisavik.consumers.helpzone.menu.HelpZoneMenuViewModel_HiltModules.KeyModule.class,
      com.brisavik.consumers.helpzone.menu.contact.MenuContactViewModel_HiltModules.KeyModule.class,
      com.brisavik.consumers.helpzone.menu.contactForm.ContactUsFormViewModel_HiltModules.KeyModule.class,
      com.brisavik.consumers.helpzone.menu.faqs.FAQsViewModel_HiltModules.KeyModule.class,
      com.brisavik.consumers.helpzone.menu.trigger.RateUsViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.fragments.mexico.addcard.AddCardMexViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.fragments.mexico.addcard.ConfirmationMexViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.fragments.mexico.addcard.ValidateInfoMexViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.termsConditions.TermsConditionsViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.viewmodel.ActivateGastoPassViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.viewmodel.ActiveCardViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.viewmodel.ChileProductsViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.viewmodel.ColombiaAddProductViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.viewmodel.ContentStackViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.viewmodel.ValidateProductCOViewModel_HiltModules.KeyModule.class,
      com.brisavik.products.viewmodel.onlinePayment.OnlinePaymentViewModel_HiltModules.KeyModule.class,
      com.drabenor.delivery.market_place.viemodels.MarketPlaceViewModel_HiltModules.KeyModule.class,
      com.drabenor.delivery.viewmodels.cart.CartViewModel_HiltModules.KeyModule.class,
      com.drabenor.delivery.viewmodels.favorites.FavoritesViewModel_HiltModules.KeyModule.class,
      com.drabenor.delivery.viewmodels.main.CategoryFilterViewModel_HiltModules.KeyModule.class,
      com.drabenor.delivery.viewmodels.main.DeliveryHomeViewModel_HiltModules.KeyModule.class,
      com.drabenor.delivery.viewmodels.main.DeliveryMainViewModel_HiltModules.KeyModule.class,
      com.drabenor.delivery.viewmodels.main.MainMenuViewModel_HiltModules.KeyModule.class,
      com.drabenor.delivery.viewmodels.main.SharedViewModel_HiltModules.KeyModule.class,
      com.drabenor.delivery.viewmodels.mylocation.MyLocationViewModel_HiltModules.KeyModule.class,
      com.drabenor.delivery.viewmodels.order.MyOrderViewModel_HiltModules.KeyModule.class,
      com.drabenor.delivery.viewmodels.order.RatingOrderViewModel_HiltModules.KeyModule.class,
      com.drabenor.delivery.viewmodels.payment.PaymentViewModel_HiltModules.KeyModule.class,
      com.drabenor.delivery.viewmodels.placedetail.PlaceCommentsViewModel_HiltModules.KeyModule.class,
      com.drabenor.delivery.viewmodels.placedetail.PlaceDetailViewModel_HiltModules.KeyModule.class,
      com.drabenor.delivery.viewmodels.placedetail.ProductDetailViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    // Builder for ActivityRetainedC, bound to ActivityRetainedComponentBuilder by
    // ActivityRetainedCBuilderModule. SingletonC exposes it through the retained builder entry
    // point so that a retained component can be built for an activity, and that retained component
    // then exposes ActivityC's builder via ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {}
  }

  /**
   * Service component, a direct child of SingletonC through ServiceCBuilderModule. Services see
   * only their own ServiceScoped bindings and singleton ones, never anything from the activity
   * branch. It implements no injector interfaces, so as declared no service class is injected
   * through it.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {

    /**
     * Builder for ServiceC, bound to ServiceComponentBuilder by ServiceCBuilderModule and handed
     * out by SingletonC through ServiceComponentBuilderEntryPoint. Each build gives one service
     * its own ServiceC.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {}
  }

  /**
   * Root component and the only Dagger Component here; every other component is reached from it
   * through the builder modules. ApplicationContextModule supplies the application Context, and
   * ActivityRetainedCBuilderModule and ServiceCBuilderModule attach the two top-level children.
   * The other modules contribute app-wide bindings that every descendant inherits. Because all of
   * them feed one graph, two modules binding the same type with the same qualifier make Dagger
   * reject it. It also implements the application injector and the entry points through which Hilt
   * reads the FragmentGetContextFix flag and fetches the retained and service builders. Singleton
   * bindings live as long as this component.
   */
  @Component(modules = {
      ApplicationContextModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      com.brisavik.consumers.di.ApplicationModule.class,
      com.brisavik.repository.di.AdsModule.class,
      com.brisavik.repository.di.CarouselModule.class,
      com.brisavik.repository.di.CommercesModule.class,
      com.brisavik.repository.di.ConnectModule.class,
      com.brisavik.repository.di.CvvModule.class,
      com.brisavik.repository.di.DynamicKeyRepositoryModule.class,
      com.brisavik.repository.di.FirebaseRegistrationModule.class,
      com.brisavik.repository.di.GeneralProductsModule.class,
      com.brisavik.repository.di.HomeModule.class,
      com.brisavik.repository.di.HomePreferencesModule.class,
      com.brisavik.repository.di.MexicoCardModule.class,
      com.brisavik.repository.di.MexicoVerificationModule.class,
      com.brisavik.repository.di.OtpModule.class,
      com.brisavik.repository.di.PanamaBalanceTransferModule.class,
      com.brisavik.repository.di.ProductModule.class,
      com.brisavik.repository.di.ProductsContentStackModule.class,
      com.brisavik.repository.di.PromotionsModule.class,
      com.brisavik.repository.di.SocialNetworkModule.class,
      com.brisavik.repository.di.TermsConditionsModule.class,
      com.brisavik.repository.di.TransactionModule.class,
      com.brisavik.repository.di.RecoverNipModule.class,
      com.brisavik.repository.di.SegmentsModule.class,
      com.brisavik.repository.di.TokenizationGoogleModule.class,
      com.brisavik.commerces.di.LocationManagerModule.class
  })
  @Singleton
  public abstract static class SingletonC implements ConsumerApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Declares ActivityC as a subcomponent of whichever component installs this module, which here
   * is ActivityRetainedC. DisableInstallInCheck exempts the module from Hilt's requirement that
   * modules carry InstallIn, because it is placed directly in a component's module list.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Binds aliases ActivityComponentBuilder to ActivityC.Builder without adding a provider. Each
     * request for the Hilt type gets a new ActivityC.Builder, so Hilt's activity manager can build
     * components without naming this concrete class.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Declares FragmentC as a subcomponent of its installer, ActivityC, so every activity component
   * can create fragment components. It is exempt from the InstallIn check for the same reason as
   * the other builder modules.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Serves FragmentComponentBuilder requests with a new FragmentC.Builder each time. This
     * binding is what FragmentComponentBuilderEntryPoint on ActivityC returns.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Declares ServiceC as a subcomponent of SingletonC, the only component that installs this
   * module. Services therefore hang directly off the root, not off any activity.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Serves ServiceComponentBuilder requests with a new ServiceC.Builder. SingletonC returns it
     * through ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Declares ViewC as a subcomponent of ActivityC, its installer. ViewC's parent is therefore the
   * activity component, not a fragment component.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Serves ViewComponentBuilder requests with a new ViewC.Builder. ActivityC returns it through
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Declares ViewModelC as a subcomponent of ActivityRetainedC, its installer. View model
   * components therefore sit beside activity components rather than under them.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Serves ViewModelComponentBuilder requests with a new ViewModelC.Builder. Hilt's view model
     * factory uses this binding to start one component per view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Declares ActivityRetainedC as a subcomponent of SingletonC, its installer. The retained
   * component therefore inherits every app-wide binding listed on the root.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Serves ActivityRetainedComponentBuilder requests with a new ActivityRetainedC.Builder.
     * SingletonC returns it through the retained builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Declares ViewWithFragmentC as a subcomponent of FragmentC, its installer. Views created under
   * a fragment therefore get a component nested inside that fragment's component.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Serves ViewWithFragmentComponentBuilder requests with a new ViewWithFragmentC.Builder.
     * FragmentC returns it through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
