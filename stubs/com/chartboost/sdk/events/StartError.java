// Stand-in for the Chartboost SDK's start error; only its type is used.
package com.chartboost.sdk.events;

public class StartError {
}
