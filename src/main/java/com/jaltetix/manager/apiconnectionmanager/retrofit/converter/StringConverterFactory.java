package com.jaltetix.manager.apiconnectionmanager.retrofit.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads String bodies as plain text, e.g. the HTML of the legal pages; other types get no converter.
 */
public class StringConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) {
            // Reads the whole body into memory, decoded with the charset of its content type.
            return (Converter<ResponseBody, String>) ResponseBody::string;
        }
        // Null lets Retrofit ask the next factory for this type.
        return null;
    }
}
