// Stand-in for the Firebase SDK's Crashlytics breadcrumb handler; only its type is used.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
