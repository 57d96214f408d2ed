// Stands in for the obfuscated name of Retrofit's Converter.
package converter

typealias BodyConverter<F, T> = retrofit2.Converter<F, T>
