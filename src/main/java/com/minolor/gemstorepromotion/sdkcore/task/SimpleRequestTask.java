/*
 * Sends one key-value pair of user info with no listener and taskId 0. The response from
 * ApiPacketBuilder is passed through unparsed, and no callback is made.
 */
package com.minolor.gemstorepromotion.sdkcore.task;

import android.content.Context;

import com.minolor.gemstorepromotion.sdkcore.api.ApiPacketBuilder;
import com.minolor.gemstorepromotion.sdkcore.data.GSPResponse;

public final class SimpleRequestTask extends ApiTask{
    private String key;
    private String value;

    public SimpleRequestTask(Context context, String key, String value) {
        super(context, 0,null);
        this.key = key;
        this.value = value;
    }

    @Override
    public GSPResponse fetchResponse() {
        return ApiPacketBuilder.sendPromotionUserInfo(context, key, value);
    }

}
