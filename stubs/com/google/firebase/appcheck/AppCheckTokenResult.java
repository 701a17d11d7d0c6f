// Stand-in for the Firebase SDK's App Check token result; only its type is used.
package com.google.firebase.appcheck;

public class AppCheckTokenResult {
}
