// Stand-in for the Fyber video content controller; only its type is used.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController {
}
