package com.brisavik.consumers;

import com.bravinex.carousel.CarouselActivity_GeneratedInjector;
import com.drabenor.qrpayment.QRPaymentActivity_GeneratedInjector;
import com.drabenor.qrpayment.QRPaymentSharedActivity_GeneratedInjector;
import com.drabenor.qrpayment.colombia.fragments.CoQRVerifierFragment_GeneratedInjector;
import com.drabenor.qrpayment.colombia.fragments.QRPaymentCardConfirmationFragment_GeneratedInjector;
import com.drabenor.qrpayment.fragments.QRPaymentConfirmationFragment_GeneratedInjector;
import com.drabenor.qrpayment.fragments.QRPaymentVoucherFragment_GeneratedInjector;
import com.drabenor.qrpayment.fragments.QRReadingFragment_GeneratedInjector;
import com.drabenor.qrpayment.fragments.insufficient.BalanceErrorFragment_GeneratedInjector;
import com.drabenor.qrpayment.fragments.shared.QREnterPinSharedFragment_GeneratedInjector;
import com.drabenor.qrpayment.fragments.shared.QRPaymentSharedConfirmationFragment_GeneratedInjector;
import com.drabenor.qrpayment.fragments.shared.QRReadingSharedFragment_GeneratedInjector;
import com.drabenor.recovernip.RecoverNipActivity_GeneratedInjector;
import com.drabenor.recovernip.recoverNip.RecoverNipFragment_GeneratedInjector;
import com.drabenor.recovernip.showNip.ShowNipFragment_GeneratedInjector;
import com.jalsadex.views.GenericErrorFragment_GeneratedInjector;
import com.brisavik.balancetransfer.BalanceTransferActivity_GeneratedInjector;
import com.brisavik.balancetransfer.confirmTransference.ConfirmTransferenceFragment_GeneratedInjector;
import com.brisavik.balancetransfer.recipient.RecipientFragment_GeneratedInjector;
import com.brisavik.balancetransfer.shareReceipt.ShareReceiptFragment_GeneratedInjector;
import com.brisavik.balancetransfer.transfer.TransferFragment_GeneratedInjector;
import com.brisavik.commerces.fragments.CommerceRecommendationDialogFragment_GeneratedInjector;
import com.brisavik.commerces.fragments.CommercesDetailFragment_GeneratedInjector;
import com.brisavik.commerces.fragments.CommercesFilterDialog_GeneratedInjector;
import com.brisavik.commerces.fragments.CommercesFilterFragment_GeneratedInjector;
import com.brisavik.commerces.fragments.CommercesFragment_GeneratedInjector;
import com.brisavik.commerces.fragments.CommercesHorizontalOnlineFragment_GeneratedInjector;
import com.brisavik.commerces.fragments.CommercesHorizontalPromotedFragment_GeneratedInjector;
import com.brisavik.commerces.fragments.CommercesHubListFragment_GeneratedInjector;
import com.brisavik.commerces.fragments.CommercesListFragment_GeneratedInjector;
import com.brisavik.commerces.fragments.CommercesMapFragment_GeneratedInjector;
import com.brisavik.commerces.fragments.CommercesPromotionListFragment_GeneratedInjector;
import com.brisavik.commerces.fragments.bottomSheet.MoreCommerceBottomSheet_GeneratedInjector;
import com.brisavik.consumers.auth.ui.CountryVerificationActivity_GeneratedInjector;
import com.brisavik.consumers.auth.ui.LoginActivity_GeneratedInjector;
import com.brisavik.consumers.auth.ui.RegistrationErrorDocumentExistFragment_GeneratedInjector;
import com.brisavik.consumers.auth.ui.RegistrationErrorDocumentMatchFragment_GeneratedInjector;
import com.brisavik.consumers.auth.ui.RegistrationFormFragment_GeneratedInjector;
import com.brisavik.consumers.auth.ui.RegistrationGeneralErrorFragment_GeneratedInjector;
import com.brisavik.consumers.helpzone.HelpZoneActivity_GeneratedInjector;
import com.brisavik.consumers.helpzone.menu.HelpZoneMenuFragment_GeneratedInjector;
import com.brisavik.consumers.helpzone.menu.contact.MenuContactFragment_GeneratedInjector;
import com.brisavik.consumers.helpzone.menu.contactForm.ContactUsFormFragment_GeneratedInjector;
import com.brisavik.consumers.helpzone.menu.contactForm.selectReason.SelectReasonDialogFragment_GeneratedInjector;
import com.brisavik.consumers.helpzone.menu.faqs.FAQsFragment_GeneratedInjector;
import com.brisavik.consumers.helpzone.menu.rateApp.RateAppFragment_GeneratedInjector;
import com.brisavik.consumers.helpzone.menu.rateApp.SuccessRateAppFragment_GeneratedInjector;
import com.brisavik.consumers.helpzone.menu.trigger.RateUsDialogFragment_GeneratedInjector;
import com.brisavik.consumers.helpzone.menu.trigger.RateUsSuccessDialogFragment_GeneratedInjector;
import com.brisavik.countryregistration.chile.ChileLoginActivity_GeneratedInjector;
import com.brisavik.countryregistration.chile.productSelection.ChileProductSelectionFragment_GeneratedInjector;
import com.brisavik.countryregistration.chile.verifier.ChileUserVerifierFragment_GeneratedInjector;
import com.brisavik.countryregistration.colombia.ColombiaCardValidationFragment_GeneratedInjector;
import com.brisavik.countryregistration.colombia.ColombiaLoginActivity_GeneratedInjector;
import com.brisavik.countryregistration.colombia.ColombiaRegistrationFormFragment_GeneratedInjector;
import com.brisavik.countryregistration.colombia.ColombiaVoucherValidationFragment_GeneratedInjector;
import com.brisavik.countryregistration.mexico.MexicoFormRegistrationFragment_GeneratedInjector;
import com.brisavik.countryregistration.mexico.MexicoLoginActivity_GeneratedInjector;
import com.brisavik.countryregistration.mexico.MexicoValidateRegisterFragment_GeneratedInjector;
import com.brisavik.countryregistration.peru.PeruLoginActivity_GeneratedInjector;
import com.brisavik.countryregistration.peru.fragments.PeruRegistrationFormFragment_GeneratedInjector;
import com.brisavik.countryregistration.peru.fragments.PeruUserRegisteredFragment_GeneratedInjector;
import com.brisavik.countryregistration.ui.MexicoErrorRegistrationFragment_GeneratedInjector;
import com.brisavik.countryregistration.ui.RegistrationErrorFragment_GeneratedInjector;
import com.brisavik.countryregistration.uruguay.UruguayLoginActivity_GeneratedInjector;
import com.brisavik.countryregistration.uruguay.UruguayRegistrationFormFragment_GeneratedInjector;
import com.brisavik.dynamickey.ui.DynamicKeyActivity_GeneratedInjector;
import com.brisavik.dynamickey.ui.enterPin.EnterPinFragment_GeneratedInjector;
import com.brisavik.dynamickey.ui.keyExpired.KeyExpiredFragment_GeneratedInjector;
import com.brisavik.dynamickey.ui.qrCode.QrCodeFragment_GeneratedInjector;
import com.brisavik.home.HomeActivity_GeneratedInjector;
import com.brisavik.home.NewHomeActivity_GeneratedInjector;
import com.brisavik.home.carousel.ItemCarouselDetailActivity_GeneratedInjector;
import com.brisavik.home.fragments.HomeFragment_GeneratedInjector;
import com.brisavik.identity.otp.ui.OtpDialogFragment_GeneratedInjector;
import com.brisavik.identity.otp.ui.OtpFragment_GeneratedInjector;
import com.brisavik.products.activitys.AddCardActivity_GeneratedInjector;
import com.brisavik.products.activitys.PaymentOnlineActivity_GeneratedInjector;
import com.brisavik.products.activitys.ProductListActivity_GeneratedInjector;
import com.brisavik.products.activitys.UpdateCardStatusCOActivity_GeneratedInjector;
import com.brisavik.products.alert.AlertProductDialogFragment_GeneratedInjector;
import com.brisavik.products.alert.CardBlockedDialogFragment_GeneratedInjector;
import com.brisavik.products.alert.activate.mexico.MexicoActivateCardDialogFragment_GeneratedInjector;
import com.brisavik.products.alert.activate.panama.PanamaActivateCardDialogFragment_GeneratedInjector;
import com.brisavik.products.alert.block.chile.ChileBlockCardDialogFragment_GeneratedInjector;
import com.brisavik.products.alert.block.colombia.ColombiaBlockCardDialogFragment_GeneratedInjector;
import com.brisavik.products.alert.block.mexico.MexicoBlockCardDialogFragment_GeneratedInjector;
import com.brisavik.products.alert.block.panama.PanamaBlockCardDialogFragment_GeneratedInjector;
import com.brisavik.products.alert.block.peru.PeruBlockCardDialogFragment_GeneratedInjector;
import com.brisavik.products.alert.cancel.MexicoCancelCardDialogFragment_GeneratedInjector;
import com.brisavik.products.alert.delete.MexicoDeleteCardDialogFragment_GeneratedInjector;
import com.brisavik.products.alert.googlepay.GooglePayBottomSheetFragment_GeneratedInjector;
import com.brisavik.products.alert.suspend.PanamaSuspendCardDialogFragment_GeneratedInjector;
import com.brisavik.products.alert.unblock.MexicoUnblockDialogFragment_GeneratedInjector;
import com.brisavik.products.fragments.ProductsFragment_GeneratedInjector;
import com.brisavik.products.fragments.addCard.AddCardFormFragment_GeneratedInjector;
import com.brisavik.products.fragments.changeCardStatusCO.ActivateGastoPassFormFragment_GeneratedInjector;
import com.brisavik.products.fragments.changeCardStatusCO.ChangePinCOFragment_GeneratedInjector;
import com.brisavik.products.fragments.changeCardStatusCO.ValidateProductCOFragment_GeneratedInjector;
import com.brisavik.products.fragments.chile.cards.ActiveJunaEBCardFragment_GeneratedInjector;
import com.brisavik.products.fragments.chile.online_payment.FormPaymentOnlinePaymentFragment_GeneratedInjector;
import com.brisavik.products.fragments.chile.online_payment.ResumeOnlinePaymentFragment_GeneratedInjector;
import com.brisavik.products.fragments.chile.online_payment.SearchCommerceOnlinePaymentFragment_GeneratedInjector;
import com.brisavik.products.fragments.chile.online_payment.SharedTransactionOnlinePaymentFragment_GeneratedInjector;
import com.brisavik.products.fragments.mexico.addcard.AddCardMexFragment_GeneratedInjector;
import com.brisavik.products.fragments.mexico.addcard.ConfirmationMexFragment_GeneratedInjector;
import com.brisavik.products.fragments.mexico.addcard.ValidateInfoMexFragment_GeneratedInjector;
import com.brisavik.products.fragments.mexico.addcard.dialog.VerifyingIdentityDialogFragment_GeneratedInjector;
import com.brisavik.products.fragments.mexico.cards.ActiveCardFragment_GeneratedInjector;
import com.brisavik.products.fragments.mexico.cards.AddCardFragment_GeneratedInjector;
import com.brisavik.products.fragments.mexico.cards.AllCardsBlockedFragment_GeneratedInjector;
import com.brisavik.products.fragments.mexico.cards.BlockCardFragment_GeneratedInjector;
import com.brisavik.products.fragments.mexico.cards.EmptyCardFragment_GeneratedInjector;
import com.brisavik.products.fragments.mexico.cards.HiddenCardsFragment_GeneratedInjector;
import com.brisavik.products.fragments.mexico.cards.PendingCardFragment_GeneratedInjector;
import com.brisavik.products.fragments.mexico.cards.SuspendByUserCardFragment_GeneratedInjector;
import com.brisavik.products.termsConditions.TermsConditionsDialogFragment_GeneratedInjector;
import com.brisavik.promotions.ui.PromotionDetailFragment_GeneratedInjector;
import com.brisavik.promotions.ui.PromotionsFiltersDialog_GeneratedInjector;
import com.brisavik.promotions.ui.PromotionsFragment_GeneratedInjector;
import com.brisavik.promotions.ui.PromotionsListFragment_GeneratedInjector;
import com.brisavik.settings.SettingsFragment_GeneratedInjector;
import com.brisavik.settings.legaldetail.LegalDetailActivity_GeneratedInjector;
import com.brisavik.showCvv.ui.ShowCvvActivity_GeneratedInjector;
import com.brisavik.showCvv.ui.cardNumber.CardNumberFragment_GeneratedInjector;
import com.brisavik.showCvv.ui.cvv.CvvFragment_GeneratedInjector;
import com.brisavik.showCvv.ui.cvvExpired.CvvExpiredFragment_GeneratedInjector;
import com.brisavik.transactions.ui.TransactionsActivity_GeneratedInjector;
import com.brisavik.transactions.ui.fragments.TransactionDetailFragment_GeneratedInjector;
import com.brisavik.transactions.ui.fragments.TransactionSharingFragment_GeneratedInjector;
import com.brisavik.transactions.ui.fragments.TransactionsChartFragment_GeneratedInjector;
import com.brisavik.transactions.ui.fragments.TransactionsFilterFragment_GeneratedInjector;
import com.brisavik.transactions.ui.fragments.TransactionsHubFragment_GeneratedInjector;
import com.brisavik.transfer.TransferActivity_GeneratedInjector;
import com.brisavik.transfer.fragments.BalanceFragment_GeneratedInjector;
import com.brisavik.transfer.fragments.NewRecipientFragment_GeneratedInjector;
import com.brisavik.transfer.fragments.ResumeFragment_GeneratedInjector;
import com.brisavik.transfer.fragments.SharingFragment_GeneratedInjector;
import com.brisavik.transfer.fragments.TransferConfirmFragment_GeneratedInjector;
import com.brisavik.transfer.fragments.favoriteRecipient.FavoriteRecipientFragment_GeneratedInjector;
import com.brisavik.uiComponents.commonScreens.ConfirmationScreenFragment_GeneratedInjector;
import com.brisavik.uiComponents.commonScreens.ErrorScreenFragment_GeneratedInjector;
import com.brisavik.uiComponents.forceupdate.ForceUpdateDialogFragment_GeneratedInjector;
import com.brisavik.uiComponents.modals.dialogs.ActivateGpsDialogFragment_GeneratedInjector;
import com.brisavik.uiComponents.modals.dialogs.AdSplashDialogFragment_GeneratedInjector;
import com.brisavik.uiComponents.modals.dialogs.ColoredLoadScreenDialog_GeneratedInjector;
import com.brisavik.uiComponents.modals.dialogs.CustomDialog_GeneratedInjector;
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment_GeneratedInjector;
import com.brisavik.uiComponents.modals.dialogs.GeneralErrorDialogFragment_GeneratedInjector;
import com.brisavik.uiComponents.modals.dialogs.NoAuthDialogFragment_GeneratedInjector;
import com.brisavik.uiComponents.modals.dialogs.PermissionsNotificationDialogFragment_GeneratedInjector;
import com.brisavik.uiComponents.modals.dialogs.PlxFullSizeErrorDialogFragment_GeneratedInjector;
import com.brisavik.uiComponents.modals.dialogs.PromotionsFilterDialog_GeneratedInjector;
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog_GeneratedInjector;
import com.brisavik.uiComponents.modals.popups.PopUpDialog_GeneratedInjector;
import com.brisavik.uiComponents.webViews.WebViewActivity_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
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
 * Holds the whole Hilt component tree as nested types, one per lifetime. Each component is
 * abstract and Dagger supplies the implementation. The parent-to-child links are not Java nesting.
 * Instead, each parent implements a builder entry point that hands out its child's builder.
 * SingletonC gives out ActivityRetainedC and ServiceC builders. ActivityRetainedC gives out
 * ActivityC builders. ActivityC gives out FragmentC, ViewC and ViewModelC builders. FragmentC
 * gives out ViewWithFragmentC builders. Removing one of those entry point interfaces cuts off the
 * whole subtree below it.
 */
public final class ConsumerApplication_HiltComponents {

  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements 
      CarouselActivity_GeneratedInjector,
      QRPaymentActivity_GeneratedInjector,
      QRPaymentSharedActivity_GeneratedInjector,
      RecoverNipActivity_GeneratedInjector,
      BalanceTransferActivity_GeneratedInjector,
      RenderOneTrustActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      CountryVerificationActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      HelpZoneActivity_GeneratedInjector,
      ChileLoginActivity_GeneratedInjector,
      ColombiaLoginActivity_GeneratedInjector,
      MexicoLoginActivity_GeneratedInjector,
      PeruLoginActivity_GeneratedInjector,
      UruguayLoginActivity_GeneratedInjector,
      DynamicKeyActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      NewHomeActivity_GeneratedInjector,
      ItemCarouselDetailActivity_GeneratedInjector,
      AddCardActivity_GeneratedInjector,
      PaymentOnlineActivity_GeneratedInjector,
      ProductListActivity_GeneratedInjector,
      UpdateCardStatusCOActivity_GeneratedInjector,
      LegalDetailActivity_GeneratedInjector,
      ShowCvvActivity_GeneratedInjector,
      TransactionsActivity_GeneratedInjector,
      TransferActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {

    // Hilt's ActivityComponentBuilder supplies the setter for the activity instance and build().
    // Annotating the interface as the subcomponent builder is what lets the parent's entry point
    // return it.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {}
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements 
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {

    /**
     * Built with the ViewModel's SavedStateHandle and retained lifecycle through the
     * ViewModelComponentBuilder methods. A new instance is needed for every ViewModel created.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {}
  }

  /**
   * One instance per fragment, created under its host activity's ActivityC. It can therefore use
   * activity-scoped and singleton bindings, but not the reverse. Every dialog, bottom sheet and
   * fragment listed here is injected through this component, so a new fragment class needs its
   * injector interface added the same way as for activities. It implements the
   * ViewWithFragmentComponentBuilder entry point so that views hosted inside a fragment get a
   * component that can see fragment bindings.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements 
      CoQRVerifierFragment_GeneratedInjector,
      QRPaymentCardConfirmationFragment_GeneratedInjector,
      QRPaymentConfirmationFragment_GeneratedInjector,
      QRPaymentVoucherFragment_GeneratedInjector,
      QRReadingFragment_GeneratedInjector,
      BalanceErrorFragment_GeneratedInjector,
      QREnterPinSharedFragment_GeneratedInjector,
      QRPaymentSharedConfirmationFragment_GeneratedInjector,
      QRReadingSharedFragment_GeneratedInjector,
      RecoverNipFragment_GeneratedInjector,
      ShowNipFragment_GeneratedInjector,
      GenericErrorFragment_GeneratedInjector,
      ConfirmTransferenceFragment_GeneratedInjector,
      RecipientFragment_GeneratedInjector,
      ShareReceiptFragment_GeneratedInjector,
      TransferFragment_GeneratedInjector,
      CommerceRecommendationDialogFragment_GeneratedInjector,
      CommercesDetailFragment_GeneratedInjector,
      CommercesFilterDialog_GeneratedInjector,
      CommercesFilterFragment_GeneratedInjector,
      CommercesFragment_GeneratedInjector,
      CommercesHorizontalOnlineFragment_GeneratedInjector,
      CommercesHorizontalPromotedFragment_GeneratedInjector,
      CommercesHubListFragment_GeneratedInjector,
      CommercesListFragment_GeneratedInjector,
      CommercesMapFragment_GeneratedInjector,
      CommercesPromotionListFragment_GeneratedInjector,
      MoreCommerceBottomSheet_GeneratedInjector,
      RegistrationErrorDocumentExistFragment_GeneratedInjector,
      RegistrationErrorDocumentMatchFragment_GeneratedInjector,
      RegistrationFormFragment_GeneratedInjector,
      RegistrationGeneralErrorFragment_GeneratedInjector,
      HelpZoneMenuFragment_GeneratedInjector,
      MenuContactFragment_GeneratedInjector,
      ContactUsFormFragment_GeneratedInjector,
      SelectReasonDialogFragment_GeneratedInjector,
      FAQsFragment_GeneratedInjector,
      RateAppFragment_GeneratedInjector,
      SuccessRateAppFragment_GeneratedInjector,
      RateUsDialogFragment_GeneratedInjector,
      RateUsSuccessDialogFragment_GeneratedInjector,
      ChileProductSelectionFragment_GeneratedInjector,
      ChileUserVerifierFragment_GeneratedInjector,
      ColombiaCardValidationFragment_GeneratedInjector,
      ColombiaRegistrationFormFragment_GeneratedInjector,
      ColombiaVoucherValidationFragment_GeneratedInjector,
      MexicoFormRegistrationFragment_GeneratedInjector,
      MexicoValidateRegisterFragment_GeneratedInjector,
      PeruRegistrationFormFragment_GeneratedInjector,
      PeruUserRegisteredFragment_GeneratedInjector,
      MexicoErrorRegistrationFragment_GeneratedInjector,
      RegistrationErrorFragment_GeneratedInjector,
      UruguayRegistrationFormFragment_GeneratedInjector,
      EnterPinFragment_GeneratedInjector,
      KeyExpiredFragment_GeneratedInjector,
      QrCodeFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      OtpDialogFragment_GeneratedInjector,
      OtpFragment_GeneratedInjector,
      AlertProductDialogFragment_GeneratedInjector,
      CardBlockedDialogFragment_GeneratedInjector,
      MexicoActivateCardDialogFragment_GeneratedInjector,
      PanamaActivateCardDialogFragment_GeneratedInjector,
      ChileBlockCardDialogFragment_GeneratedInjector,
      ColombiaBlockCardDialogFragment_GeneratedInjector,
      MexicoBlockCardDialogFragment_GeneratedInjector,
      PanamaBlockCardDialogFragment_GeneratedInjector,
      PeruBlockCardDialogFragment_GeneratedInjector,
      MexicoCancelCardDialogFragment_GeneratedInjector,
      MexicoDeleteCardDialogFragment_GeneratedInjector,
      GooglePayBottomSheetFragment_GeneratedInjector,
      PanamaSuspendCardDialogFragment_GeneratedInjector,
      MexicoUnblockDialogFragment_GeneratedInjector,
      ProductsFragment_GeneratedInjector,
      AddCardFormFragment_GeneratedInjector,
      ActivateGastoPassFormFragment_GeneratedInjector,
      ChangePinCOFragment_GeneratedInjector,
      ValidateProductCOFragment_GeneratedInjector,
      ActiveJunaEBCardFragment_GeneratedInjector,
      FormPaymentOnlinePaymentFragment_GeneratedInjector,
      ResumeOnlinePaymentFragment_GeneratedInjector,
      SearchCommerceOnlinePaymentFragment_GeneratedInjector,
      SharedTransactionOnlinePaymentFragment_GeneratedInjector,
      AddCardMexFragment_GeneratedInjector,
      ConfirmationMexFragment_GeneratedInjector,
      ValidateInfoMexFragment_GeneratedInjector,
      VerifyingIdentityDialogFragment_GeneratedInjector,
      ActiveCardFragment_GeneratedInjector,
      AddCardFragment_GeneratedInjector,
      AllCardsBlockedFragment_GeneratedInjector,
      BlockCardFragment_GeneratedInjector,
      EmptyCardFragment_GeneratedInjector,
      HiddenCardsFragment_GeneratedInjector,
      PendingCardFragment_GeneratedInjector,
      SuspendByUserCardFragment_GeneratedInjector,
      TermsConditionsDialogFragment_GeneratedInjector,
      PromotionDetailFragment_GeneratedInjector,
      PromotionsFiltersDialog_GeneratedInjector,
      PromotionsFragment_GeneratedInjector,
      PromotionsListFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      CardNumberFragment_GeneratedInjector,
      CvvFragment_GeneratedInjector,
      CvvExpiredFragment_GeneratedInjector,
      TransactionDetailFragment_GeneratedInjector,
      TransactionSharingFragment_GeneratedInjector,
      TransactionsChartFragment_GeneratedInjector,
      TransactionsFilterFragment_GeneratedInjector,
      TransactionsHubFragment_GeneratedInjector,
      BalanceFragment_GeneratedInjector,
      NewRecipientFragment_GeneratedInjector,
      ResumeFragment_GeneratedInjector,
      SharingFragment_GeneratedInjector,
      TransferConfirmFragment_GeneratedInjector,
      FavoriteRecipientFragment_GeneratedInjector,
      ConfirmationScreenFragment_GeneratedInjector,
      ErrorScreenFragment_GeneratedInjector,
      ForceUpdateDialogFragment_GeneratedInjector,
      ActivateGpsDialogFragment_GeneratedInjector,
      AdSplashDialogFragment_GeneratedInjector,
      ColoredLoadScreenDialog_GeneratedInjector,
      CustomDialog_GeneratedInjector,
      FullSizeErrorDialogFragment_GeneratedInjector,
      GeneralErrorDialogFragment_GeneratedInjector,
      NoAuthDialogFragment_GeneratedInjector,
      PermissionsNotificationDialogFragment_GeneratedInjector,
      PlxFullSizeErrorDialogFragment_GeneratedInjector,
      PromotionsFilterDialog_GeneratedInjector,
      TransparentLoadScreenDialog_GeneratedInjector,
      PopUpDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {

    // FragmentComponentBuilder takes the fragment instance before build(). One builder call is
    // made per fragment injection.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {}
  }

  /**
   * Parent is ActivityC, so views created with it see activity and singleton bindings but not
   * fragment ones. No view injector interfaces are listed, so no custom view currently gets member
   * injection through either view component.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {

    /**
     * ViewComponentBuilder takes the view instance before build().
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {}
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

    /**
     * ViewWithFragmentComponentBuilder takes the view instance. The fragment comes from the
     * enclosing FragmentC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {}
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    /**
     * ActivityRetainedComponentBuilder takes the saved-state handle holder before build().
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {}
  }

  /**
   * One instance per service, created directly under SingletonC, so it sees only singleton
   * bindings and nothing activity-related. No service injector interfaces are listed. A service
   * that needs member injection must have its injector interface added here.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {

    /**
     * ServiceComponentBuilder takes the service instance before build().
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {}
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements ConsumerApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  /**
   * Service counterpart of ActivityCBuilderModule, under the same exemption.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  /**
   * View counterpart of ActivityCBuilderModule, under the same exemption.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  /**
   * ViewModel counterpart of ActivityCBuilderModule, under the same exemption.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  /**
   * Activity-retained counterpart of ActivityCBuilderModule, under the same exemption.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  /**
   * View-with-fragment counterpart of ActivityCBuilderModule, under the same exemption.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }
}
