package br.com.bravodex.issuergp.providers

import android.app.Activity

import br.com.bravodex.issuergp.data.model.OnErrorCallback
import br.com.bravodex.issuergp.data.service.GpOperationsImpl
import br.com.bravodex.issuergp.data.service.GpOperationsService
import br.com.bravodex.issuergp.usecases.GetGoogleWalletIdUseCase
import br.com.bravodex.issuergp.util.IGpLog

import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient

/**
 * Holds the dependencies used for provisioning
 */
class ProvisioningProvider(
	activity: Activity,
	logger: IGpLog? = IGpLog,
	client: TapAndPayClient = TapAndPay.getClient(activity),
	service: GpOperationsService = GpOperationsImpl,
	onErrorCallback: OnErrorCallback? = null,
	onError: ((Throwable) -> Unit)? = null,
	getWalletIdUseCase: GetGoogleWalletIdUseCase = GetGoogleWalletIdUseCase(activity)
) {
	
	/**
	 * Get Android [Activity]
	 */
	internal val activity: Activity = activity
	
	/**
	 * Get [TapAndPayClient]
	 */
	internal val client: TapAndPayClient = client
	
	/**
	 * Get instantiated implementation for [GetGoogleWalletIdUseCase]
	 */
	internal val getWalletIdUseCase: GetGoogleWalletIdUseCase = getWalletIdUseCase
	
	/**
	 * Get [IGpLog] used for logging
	 */
	internal val logger: IGpLog? = logger
	
	/**
	 * Get callback function when a exception is thrown during process
	 */
	internal val onError: ((Throwable) -> Unit)? = onError
	
	/**
	 * Get [OnErrorCallback] when a exception is thrown during process
	 */
	internal val onErrorCallback: OnErrorCallback? = onErrorCallback
	
	/**
	 * Get instantiated implementation for [GpOperationsService]
	 */
	internal val service: GpOperationsService = service
}
