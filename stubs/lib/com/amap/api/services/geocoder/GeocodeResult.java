// Stand-in for AMap search SDK 6.9.2: forward-geocode result (the app never asks for one).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
