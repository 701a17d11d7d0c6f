// Stand-in for the AppLovin MAX adapter response parameters; only its type is used.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
