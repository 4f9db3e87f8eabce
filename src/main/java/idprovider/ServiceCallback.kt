package idprovider

import k2.IdServiceCall
import r.BinderCall

/** What ServiceIdFetcher calls once the service is bound: the interface, then the id. */
interface ServiceCallback : BinderCall, IdServiceCall
