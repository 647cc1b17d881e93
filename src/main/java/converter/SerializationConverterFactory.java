/*
 * Adapts kotlinx.serialization to Retrofit. The constructor builds one
 * KotlinSerializationConverterFactory from the shared holder's format and the media type. Both
 * converter lookups are then forwarded to it unchanged. Retrofit asks per body type, and the type,
 * annotations and Retrofit instance pass straight through to the delegate, which returns its
 * converter.
 */
package converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import adapters.SharedHolder;

import net.MediaTypeValue;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * Stands for retrofit2-kotlinx-serialization-converter's Factory: bodies are read and written with
 * the serializer's string format as the given media type. Hands on to the real factory.
 */
public final class SerializationConverterFactory extends retrofit.ConverterFactory {
    private final Converter.Factory factory;

    public SerializationConverterFactory(MediaTypeValue contentType, SharedHolder serializer) {
        // Format and media type are fixed here, so every converter this factory hands out uses the
        // same pair.
        this.factory = KotlinSerializationConverterFactory.create(serializer.format, contentType.mediaType);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {
        return this.factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, retrofit2.Retrofit retrofit) {
        return this.factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
