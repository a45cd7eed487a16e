package com.tech.android.apps.heartline.core.network.retrofit.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter} which uses Hl GSON to
 * convert objects to and from JSON.
 */
public class HlGsonConvertFactory extends Converter.Factory {
  /**
   * Create an instance using a default {@link Gson} instance for conversion.
   */
  public static HlGsonConvertFactory create() {
    // Uses a Gson with default settings, so adapters registered on other Gson instances do not
    // apply.
    return create(new Gson());
  }

  /**
   * Create an instance using {@code gson} for conversion.
   */
  public static HlGsonConvertFactory create(Gson gson) {
    // Fails when the factory is created rather than on the first request.
    if (gson == null) throw new NullPointerException("gson == null");
    return new HlGsonConvertFactory(gson);
  }

  private final Gson gson;

  private HlGsonConvertFactory(Gson gson) {
    this.gson = gson;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type,
      Annotation[] annotations,
      Retrofit retrofit) {
    // Annotations are not consulted and a converter is always returned, so this factory claims
    // every response type.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new HlGsonResponseBodyConverter<>(gson, adapter);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations,
      Retrofit retrofit) {
    // Every request body type is likewise claimed and written through Gson.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new HlGsonRequestBodyConverter<>(gson, adapter);
  }
}
