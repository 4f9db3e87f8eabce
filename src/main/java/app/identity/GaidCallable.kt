/*
 * call builds the intent for the id service and leaves the binding to ServiceIdFetcher, with this
 * object as its callback. asInterface passes the binder on unchanged, and fetchId reads the id
 * over it with a single transaction.
 */
package app.identity

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Parcel
import binder.ServiceIdFetcher
import idprovider.ServiceCallback
import java.util.concurrent.Callable

/**
 * Reads the Google advertising id from the Play services id service: bind, then transaction 1
 * returns the id. Null when the service is missing.
 */
class GaidCallable(private val context: Context, private val adConfig: AdConfig) : Callable<String?>, ServiceCallback {
    override fun call(): String? {
        val intent = Intent("com.google.android.gms.ads.identifier.service.START")
        intent.setPackage("com.google.android.gms")
        return ServiceIdFetcher(context, intent, this).getResult() as String?
    }

    override fun asInterface(binder: IBinder?): Any? = binder

    override fun fetchId(service: Any?): Any? {
        // A null service gives null without any transaction.
        val binder = service as IBinder? ?: return null
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
            binder.transact(1, data, reply, 0)
            // readException throws if the service wrote an error into the reply, so the id is read
            // only after a successful call.
            reply.readException()
            return reply.readString()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }
}
