/*
 * Endpoint path, form parameter names and the form-encoded content type used by the ad service
 * requests.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

public class AdsParams {

    public static final String
            DISPLAY_ADS_PATH = "display_ads",
            PARAM_PACKAGE_NAME = "package_name",
            PARAM_FROM_PACKAGE_NAME = "frompackagename",
            PARAM_CLICKED_PACKAGE_NAME = "clickedpackagename",
    PARAM_COUNTRY="country";

    public static final String CONTENT_TYPE_FORM="application/x-www-form-urlencoded; charset=UTF-8";


}
