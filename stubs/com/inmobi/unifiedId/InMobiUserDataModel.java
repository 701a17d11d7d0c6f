// Stand-in for the InMobi SDK's user data model; only its type is used.
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
