/*
 * Supplies the base URL, user id and user token used for token requests.
 */
package com.zenrelix.storagecloud.upload;

public interface IGetUploadConfig {
    String getUrl();
    long getUid();
    String getUserToken();
    int getCloudType();
}
