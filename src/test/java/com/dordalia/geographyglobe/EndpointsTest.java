/*
 * Checks that each Endpoints method appends its REST Countries query path to
 * UrlEndpoints.URL_COUNTRIES: all, name, name with fullText=true, alpha code, currency, language,
 * capital, calling code, region and regional bloc. Arguments pass through unchanged, so the case
 * of PER and Lima is kept.
 */
package com.dordalia.geographyglobe;

import com.dordalia.geographyglobe.extras.UrlEndpoints;
import com.dordalia.geographyglobe.json.Endpoints;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class EndpointsTest {

    @Test
    public void buildsEachQueryAddressOnTheServiceAddress() {
        String base = UrlEndpoints.URL_COUNTRIES;
        assertEquals(base + "/all", Endpoints.getAll());
        assertEquals(base + "/name/peru", Endpoints.getCountryByName("peru"));
        assertEquals(base + "/name/peru?fullText=true", Endpoints.getCountryByFullName("peru"));
        assertEquals(base + "/alpha/PER", Endpoints.getCountryByCode("PER"));
        assertEquals(base + "/currency/PEN", Endpoints.getCountryByCurrencyCode("PEN"));
        assertEquals(base + "/lang/es", Endpoints.getCountryByLanguageCode("es"));
        assertEquals(base + "/capital/Lima", Endpoints.getCountryByCapital("Lima"));
        assertEquals(base + "/callingcode/51", Endpoints.getCountryByCallingCode("51"));
        assertEquals(base + "/region/Americas", Endpoints.getCountryByRegion("Americas"));
        assertEquals(base + "/regionalbloc/USAN", Endpoints.getCountryByRegionalBloc("USAN"));
    }
}
