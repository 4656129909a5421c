/*
 * Carries only the platform code, serialized as the whole body of the two list requests.
 */
package com.prilavan.doctor.service.common.params;

/**
 * Body for classify/list and help/list. platform 1:医生 2：顾问 3：患者, as in NewsListParams.
 */
public class NewsClassifyParams {
    public int platform;

    public NewsClassifyParams(int platform) {
        this.platform = platform;
    }
}
