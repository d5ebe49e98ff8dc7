/*
 * Stand-in for the Kuaishou ad SDK's ad details (com.kwad.sdk, proprietary, not served): the type only.
 */
package com.kwad.sdk.core.response.model;

public class AdInfo {
}
