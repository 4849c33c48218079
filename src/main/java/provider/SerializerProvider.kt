package provider

/** Gives serializers on demand, as a registry is handed it. */
interface SerializerProvider
