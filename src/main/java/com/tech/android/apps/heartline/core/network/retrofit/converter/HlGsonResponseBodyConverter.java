/*
 * Turns a Retrofit response body into a T with a Gson TypeAdapter. When the result is a
 * NetworkResponse, any non-success code becomes a thrown NetworkApiException instead of a returned
 * value. The Gson instance is kept beside the adapter because the error paths serialize details
 * and data back to JSON. The body is closed whether conversion succeeds or throws.
 */
package com.tech.android.apps.heartline.core.network.retrofit.converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.tech.android.apps.heartline.core.model.data.exception.FieldError;
import com.tech.android.apps.heartline.core.model.data.exception.NetworkApiException;
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import timber.log.Timber;

final class HlGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private final Gson gson;
  private final TypeAdapter<T> adapter;

  HlGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    JsonReader jsonReader = gson.newJsonReader(value.charStream());
    try {
      T result = adapter.read(jsonReader);
      // Rejects trailing content after the first JSON value, such as two concatenated objects,
      // instead of silently ignoring it.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
      if (result instanceof NetworkResponse) {
        NetworkResponse networkResponse = (NetworkResponse) result;

        long code = networkResponse.getCode();
        String message = networkResponse.getMessage();
        if (code != NetworkResponse.CODE_SUCCESS) {
          if (code == NetworkResponse.CODE_FAILED) {
            throw new NetworkApiException(code, message);
          }
          if (code == NetworkResponse.CODE_ILLEGAL_ARGUMENT) {
            // Details are round-tripped through JSON so they can be read as a FieldError list, but
            // the thrown exception still carries only the code and message.
            Type type = new TypeToken<List<FieldError>>() {
            }.getType();
            String jsonData = gson.toJson(networkResponse.getDetails());
            List<FieldError> list = gson.fromJson(jsonData, type);
            if (list != null) {
              for (FieldError fieldError : list) {
                fieldError.getField();
                fieldError.getMessage();
              }
            }
            throw new NetworkApiException(code, message);
          }

          if (code == NetworkResponse.CODE_UNKNOWN_EXCEPTION) {
            String jsonData = gson.toJson(networkResponse.getData());
            // Appends the data payload to the message, so message "fail" with data {"k":1} becomes
            // "fail: {"k":1}".
            throw new NetworkApiException(code, message + ": " + jsonData);
          }
          if (code == NetworkResponse.CODE_TOKEN_EXPIRED) {
            throw new NetworkApiException(code, message);
          }
          // Any other non-success code is logged and then thrown. The log drops spaces, tabs and
          // line breaks, which also strips the spaces inside string values.
          String json = gson.toJson(networkResponse);

          Timber.d("Convert response body error.\nJson - %s",
              json.replace("\r\n", "")
                  .replace("\n", "")
                  .replace("\t", "")
                  .replace(" ", ""));
          throw new NetworkApiException(code, message);
        }
      }
      return result;
    } finally {
      // Runs on success and on every throw, so the body's stream is always released.
      value.close();
    }
  }
}
