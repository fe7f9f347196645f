/*
 * Sets up a Play services client for the service named by the start action and binder descriptor
 * below, and hands BaseServiceClient the strings, feature list and minimum version it uses to
 * drive the connection. Once a binder arrives, createServiceInterface turns it into the callable
 * interface. requestService and dump pass through to the base class only when their inputs are
 * present.
 */
package app.lantetra

import android.content.Context
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import com.google.android.gms.common.api.k_2
import com.google.android.gms.common.api.l_2
import features.ApiFeature
import gmsclient.AccessProvider
import gmsclient.BaseServiceClient
import java.io.FileDescriptor
import java.io.PrintWriter
import settings.ClientSettings

class FpnvClient(
	context: Context?,
	looper: Looper?,
	serviceId: Int,
	clientSettings: ClientSettings?,
	connectionCallbacks: k_2?,
	connectionFailedListener: l_2?,
	flags: Int,
) : BaseServiceClient(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener, flags) {

	override fun startServiceAction(): String = "com.google.android.gms.firebase.fpnv.service.START"

	override fun serviceDescriptor(): String = "com.google.firebase.pnv.internal.IFpnvService"

	override fun apiFeatures(): Array<ApiFeature> = FpnvFeatures.ALL

	/**
	 * Returns the in-process object as it is when the local interface is a PremiumPlan. Otherwise
	 * it wraps the binder in FpnvServiceProxy, so calls go across the process boundary.
	 */
	override fun createServiceInterface(iBinder: IBinder): IInterface {
		val stamp = FpnvConstants.STAMP
		val queryLocalInterface = iBinder.queryLocalInterface("com.google.firebase.pnv.internal.IFpnvService")
		if (queryLocalInterface is PremiumPlan) {
			return queryLocalInterface
		}
		return FpnvServiceProxy(iBinder)
	}

	override fun supportsConnectionless(): Boolean = true

	override fun minServiceVersion(): Int = 17895000

	/**
	 * A null set drops the request instead of forwarding it, so no connection is asked for.
	 */
	override fun requestService(callbacks: AccessProvider?, set: Set<*>?) {
		if (set != null) {
			super.requestService(callbacks, set)
		}
	}

	/**
	 * Output is skipped entirely unless both a descriptor and an argument array are given.
	 */
	override fun dump(prefix: String, descriptor: FileDescriptor?, writer: PrintWriter?, ss: Array<String>?) {
		if (descriptor != null && ss != null) {
			super.dump(prefix, descriptor, writer, ss)
		}
	}

	override fun usesDirectBinding(): Boolean = true
}
