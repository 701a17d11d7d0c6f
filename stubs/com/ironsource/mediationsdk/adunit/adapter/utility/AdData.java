// Stand-in for the IronSource ad data handed to a network adapter: only its type is used.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdData {
}
