package com.hpplay.sdk.source.browse.api;

import java.util.List;

/**
 * Part of the cast SDK stand-in (the Lelink sender SDK is not served): browse answers, code 1 with
 * the receivers found, 3 when the search is over with none.
 */
public interface IBrowseListener {
    void onBrowse(int code, List<LelinkServiceInfo> services);
}
