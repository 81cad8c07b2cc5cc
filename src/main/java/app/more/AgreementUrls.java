/*
 * Re-exposes the base web-view activity's default terms and privacy values under local names.
 */
package app.more;

import stark.common.basic.base.BaseWebviewActivity;

public class AgreementUrls {
    public static final String TERMS_URL = BaseWebviewActivity.DEF_TERMS;
    public static final String PRIVACY_URL = BaseWebviewActivity.DEF_PRIVACY;
}
