/*
 * Helpers that parse JSON strings into objects, typed lists and lists of maps. Each helper builds
 * its own Gson rather than using the shared one from getGsonInstance. The singleton is created
 * lazily through a holder class the first time getInstance is called.
 */
package com.tech.android.apps.heartline.core.network.retrofit.converter.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtils {
	private static Gson sGson;

	private static class LazyGsonUtils {
		private static final GsonUtils INSTANCE = new GsonUtils();
	}

	public static final GsonUtils getInstance() {
		return LazyGsonUtils.INSTANCE;
	}
	
	public static Gson getGsonInstance(){
		// Creates the shared Gson on the first call and returns that same instance afterwards.
		if(sGson == null) {
			sGson = new Gson();
		}
		
		return sGson;
	}

	/**
	 * 将Json转换成相应的对象
	 */
	public <T> T parseJson(String gsonString, Class<T> cls) {
		T t;
		Gson gson = new Gson();
		String msg = "{\n" + "\t\"code\": -100,\n" + "\t\"message\": \"数据异常\"\n" + "}";
		try {
			t = gson.fromJson(gsonString, cls);
		} catch (Exception e) {
			// On any parse failure, parses a fixed object with code -100 and a message instead.
			// The caller then gets a cls instance that holds those fields if the class declares
			// them.
			t = gson.fromJson(msg, cls);
		}

		return t;
	}


	/**
	 * 转化成List<T>
	 */
	public <T> List<T> parseJsonArray(String gsonString, Class<T> cls) {
		List<T> cList;
		Gson gson = new Gson();
		Type type = TypeToken.getParameterized(List.class, cls).getType();
		cList = gson.fromJson(gsonString, type);
		return cList;
	}

	/**
	 * 转成ArrayList<T>
	 */
	public <T> List<T> getObjectList(String response, Class<T> clz) {
		List<T> objectLists = new ArrayList<T>();
		try {
			Gson gson = new Gson();
			JsonArray array = new JsonParser().parse(response).getAsJsonArray();
			for (final JsonElement elem : array) {
				objectLists.add(gson.fromJson(elem, clz));
			}
		} catch (Exception e) {
			// The failure is only printed, and the list is returned with the elements parsed
			// before it, empty if the input is not a JSON array.
			e.printStackTrace();
		}
		return objectLists;
	}

	/**
	 * 把json转成Maps
	 */
	public static <T> List<Map<String, T>> changeGsonToListMaps(String result) {
		Gson gson = new Gson();
		List<Map<String, T>> list = gson.fromJson(result, new TypeToken<List<Map<String, T>>>() {
		}.getType());
		return list;
	}
}
