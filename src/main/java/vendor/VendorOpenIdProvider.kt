package vendor

/** A vendor's OpenID provider, asked before the service is bound. */
typealias VendorOpenIdProvider = openid.OpenIdProvider
