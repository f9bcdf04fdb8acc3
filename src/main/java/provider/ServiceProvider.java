package provider;

/**
 * Base class of the providers MapUtils.instantiateProvider creates by their public no-arg
 * constructor.
 */
public abstract class ServiceProvider {
}
