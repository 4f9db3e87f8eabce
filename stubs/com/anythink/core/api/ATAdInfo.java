// Stand-in for TopOn/AnyThink's (proprietary ads SDK) ATAdInfo: the details of a shown ad.
// Minimal (h_2 only logs its toString); the ads stand-ins own the full one.
package com.anythink.core.api;

public class ATAdInfo {
}
