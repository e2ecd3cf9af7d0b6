package app.gds.one.entity;

/**
 * Certification of a nearby place (/v1/discover/location/certify); no field is read.
 */
public class CertityBean {
}
