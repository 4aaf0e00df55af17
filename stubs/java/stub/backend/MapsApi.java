/*
 * Part of the backend stand-in (see Backend): the Google Maps web API paths that model/GooglePlacesAPI
 * (and APIInterface.getNearbyPlaces, and the Places SDK stand-in) call, answered from the seed's
 * cities, localities and places (establishments) in the Maps API's own JSON keys: autocomplete
 * predictions (description, place_id, types, structured_formatting, matched_substrings), place
 * details and geocode results (geometry.location lat/lng, address_components long_name/types,
 * formatted_address) and nearby-search results (name, vicinity). Place ids are "city-<id>",
 * "locality-<id>" and "place-<id>".
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Answers the Maps web service paths for place autocomplete, place details, geocoding and nearby
 * search from the store's cities, localities and places. Every request rebuilds the whole place
 * list through places(), which joins each row to its district, state and country, so answers never
 * reach beyond what the store holds. No key parameter is read, whereas the public web services
 * require one on each request.
 */
final class MapsApi {

    private MapsApi() {
    }

    static void register(Backend b) {
        b.on("maps:place/autocomplete/json", r -> autocomplete(b, r));
        b.on("maps:place/details/json", r -> details(b, r));
        b.on("maps:geocode/json", r -> geocode(b, r));
        b.on("maps:place/nearbysearch/json", r -> nearby(b, r));
        b.on("maps:nearbysearch/json", r -> nearby(b, r));
    }

    /** One seed place with everything the answers need. */
    private static final class Place {
        String id;
        String kind; // city, locality, place
        String name;
        String locality = "";
        String city = "";
        String district = "";
        String state = "";
        String country = "";
        String countryCode = "";
        String pinCode = "";
        double lat;
        double lng;
        List<String> types = new ArrayList<>();

        String description() {
            StringBuilder s = new StringBuilder(name);
            for (String part : new String[]{"place".equals(kind) ? locality : "", "city".equals(kind) ? "" : city,
                    state, country}) {
                if (!part.isEmpty() && !part.equals(name)) s.append(", ").append(part);
            }
            return s.toString();
        }
    }

    /** Cities, then localities, then establishments, from the store. */
    private static List<Place> places(Backend b) {
        List<Place> out = new ArrayList<>();
        for (JsonObject row : b.store.all("cities")) {
            Place p = cityPlace(b, row);
            p.id = "city-" + Store.text(row, "id");
            p.kind = "city";
            p.name = p.city;
            p.types.add("locality");
            p.types.add("political");
            p.types.add("geocode");
            out.add(p);
        }
        for (JsonObject row : b.store.all("localities")) {
            JsonObject city = b.store.byId("cities", Store.text(row, "city_id"));
            if (city == null) continue;
            Place p = cityPlace(b, city);
            p.id = "locality-" + Store.text(row, "id");
            p.kind = "locality";
            p.name = Store.text(row, "name");
            p.locality = p.name;
            fill(p, row);
            p.types.add("sublocality_level_1");
            p.types.add("sublocality");
            p.types.add("political");
            p.types.add("geocode");
            out.add(p);
        }
        for (JsonObject row : b.store.all("places")) {
            JsonObject city = b.store.byId("cities", Store.text(row, "city_id"));
            if (city == null) continue;
            Place p = cityPlace(b, city);
            p.id = "place-" + Store.text(row, "id");
            p.kind = "place";
            p.name = Store.text(row, "name");
            JsonObject locality = b.store.byId("localities", Store.text(row, "locality_id"));
            if (locality != null) p.locality = Store.text(locality, "name");
            fill(p, row);
            if (row.has("types")) row.getAsJsonArray("types").forEach(t -> p.types.add(t.getAsString()));
            out.add(p);
        }
        return out;
    }

    private static Place cityPlace(Backend b, JsonObject city) {
        Place p = new Place();
        p.city = Store.text(city, "name");
        p.state = Store.text(city, "state");
        JsonObject district = b.store.byId("districts", Store.text(city, "district_id"));
        JsonObject state = null;
        if (district != null) {
            p.district = Store.text(district, "name");
            state = b.store.byId("states", Store.text(district, "state_id"));
        }
        if (state == null && !p.state.isEmpty()) state = b.store.find("states", "name", p.state);
        JsonObject country = null;
        if (state != null) {
            p.state = Store.text(state, "name");
            country = b.store.byId("countries", Store.text(state, "country_id"));
        }
        if (country != null) {
            p.country = Store.text(country, "name");
            p.countryCode = Store.text(country, "code");
        }
        fill(p, city);
        return p;
    }

    private static void fill(Place p, JsonObject row) {
        p.lat = Store.number(Store.text(row, "lat"));
        p.lng = Store.number(Store.text(row, "lng"));
        if (!Store.text(row, "pin_code").isEmpty()) p.pinCode = Store.text(row, "pin_code");
    }

    private static String lower(String s) {
        return s.toLowerCase(Locale.ROOT).trim();
    }

    /** "country:IN|country:NP" -> whether the place's country is among them (no filter: any). */
    private static boolean inCountries(Place p, String components) {
        boolean filtered = false;
        for (String part : components.split("\\|")) {
            String[] kv = part.split(":", 2);
            if (kv.length < 2 || !"country".equals(lower(kv[0]))) continue;
            filtered = true;
            if (lower(kv[1]).equals(lower(p.countryCode)) || lower(kv[1]).equals(lower(p.country))) return true;
        }
        return !filtered;
    }

    /** Autocomplete "types": (cities), geocode, establishment, address, (regions) or one type name. */
    private static boolean ofType(Place p, String types) {
        switch (types) {
            case "":
                return true;
            case "(cities)":
                return "city".equals(p.kind);
            case "geocode":
            case "(regions)":
            case "address":
                return !"place".equals(p.kind);
            default:
                return p.types.contains(types);
        }
    }

    /**
     * Matches the input: its first comma part is found (case-insensitively) in the place's name;
     * each further part ("Kothrud, Pune") is found in the description.
     */
    private static boolean matches(Place p, String input) {
        String[] parts = input.split(",");
        String term = parts.length == 0 ? "" : lower(parts[0]);
        if (!lower(p.name).contains(term)) return false;
        String description = lower(p.description());
        for (int i = 1; i < parts.length; i++) {
            if (!description.contains(lower(parts[i]))) return false;
        }
        return true;
    }

    private static JsonObject autocomplete(Backend b, Backend.Request r) {
        // An empty or missing input matches every place here, because contains("") is true. The
        // public Autocomplete service refuses a request without input with INVALID_REQUEST.
        String input = r.str("input");
        String term = lower(input.split(",").length == 0 ? "" : input.split(",")[0]);
        List<Place> found = new ArrayList<>();
        for (Place p : places(b)) {
            if (inCountries(p, r.str("components")) && ofType(p, r.str("types")) && matches(p, input)) found.add(p);
        }
        // Names that start with the term come first, as the Maps API ranks them.
        found.sort(Comparator.comparing(p -> lower(p.name).startsWith(term) ? 0 : 1));
        JsonArray predictions = new JsonArray();
        for (Place p : found) {
            JsonObject item = new JsonObject();
            String description = p.description();
            item.addProperty("description", description);
            item.addProperty("place_id", p.id);
            item.add("types", strings(p.types));
            JsonObject formatting = new JsonObject();
            formatting.addProperty("main_text", p.name);
            formatting.addProperty("secondary_text", description.length() > p.name.length()
                    ? description.substring(p.name.length() + 2) : "");
            item.add("structured_formatting", formatting);
            JsonArray matched = new JsonArray();
            int at = lower(description).indexOf(term);
            if (!term.isEmpty() && at >= 0) {
                JsonObject m = new JsonObject();
                m.addProperty("offset", at);
                m.addProperty("length", term.length());
                matched.add(m);
            }
            item.add("matched_substrings", matched);
            predictions.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("predictions", predictions);
        // Every matching place is returned here, unlike the public Autocomplete service, which
        // gives at most five predictions.
        out.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        return out;
    }

    private static JsonObject details(Backend b, Backend.Request r) {
        String placeId = r.str("place_id");
        JsonObject out = new JsonObject();
        if (placeId.isEmpty()) {
            out.addProperty("status", "INVALID_REQUEST");
            out.addProperty("error_message", "Missing the place_id parameter");
            return out;
        }
        for (Place p : places(b)) {
            if (p.id.equals(placeId)) {
                out.add("result", result(p));
                out.addProperty("status", "OK");
                return out;
            }
        }
        out.addProperty("status", "NOT_FOUND");
        return out;
    }

    /** By address (the place whose name the first part names, further parts narrowing), or by latlng. */
    private static JsonObject geocode(Backend b, Backend.Request r) {
        List<Place> all = places(b);
        List<Place> found = new ArrayList<>();
        String address = r.str("address");
        String latlng = r.str("latlng");
        if (!address.trim().isEmpty()) {
            String name = lower(address.split(",")[0]);
            for (Place p : all) {
                if (lower(p.name).equals(name) && matches(p, address)) found.add(p);
            }
            if (found.isEmpty()) {
                for (Place p : all) {
                    if (!name.isEmpty() && matches(p, address)) found.add(p);
                }
            }
        } else if (!latlng.trim().isEmpty()) {
            double[] at = latLng(latlng);
            if (at == null) return invalid("Invalid latlng");
            // Reverse geocoding here yields only the single nearest stored place, however far away
            // it is. The public Geocoding API returns several results for a coordinate, from the
            // street address up to the country.
            all.sort(Comparator.comparingDouble(p -> distance(at[0], at[1], p.lat, p.lng)));
            if (!all.isEmpty()) found.add(all.get(0));
        } else {
            return invalid("Missing the address or latlng parameter");
        }
        JsonArray results = new JsonArray();
        for (Place p : found) results.add(result(p));
        JsonObject out = new JsonObject();
        out.add("results", results);
        out.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return out;
    }

    /** Places of the given type within radius metres (default 50 km) of location "lat,lng", nearest first. */
    private static JsonObject nearby(Backend b, Backend.Request r) {
        double[] at = latLng(r.str("location"));
        if (at == null) return invalid("Missing or invalid location");
        // A missing radius falls back to 50 km here. The public Nearby Search refuses a request
        // that has neither a radius nor rankby=distance.
        double radius = r.str("radius").isEmpty() ? 50000 : Store.number(r.str("radius"));
        String type = r.str("type");
        List<Place> found = new ArrayList<>();
        for (Place p : places(b)) {
            if ((type.isEmpty() || p.types.contains(type)) && distance(at[0], at[1], p.lat, p.lng) <= radius) {
                found.add(p);
            }
        }
        // Results come nearest first and all in one page. The public Nearby Search ranks by
        // prominence by default and pages twenty results at a time with a next_page_token.
        found.sort(Comparator.comparingDouble(p -> distance(at[0], at[1], p.lat, p.lng)));
        JsonArray results = new JsonArray();
        for (Place p : found) {
            JsonObject item = new JsonObject();
            item.addProperty("name", p.name);
            item.addProperty("place_id", p.id);
            item.addProperty("vicinity", p.description().substring(p.name.length()).replaceFirst("^, ", ""));
            item.add("geometry", geometry(p));
            item.add("types", strings(p.types));
            results.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        out.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return out;
    }

    private static JsonObject invalid(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "INVALID_REQUEST");
        out.addProperty("error_message", message);
        return out;
    }

    /** A details / geocode result. */
    private static JsonObject result(Place p) {
        JsonObject result = new JsonObject();
        result.addProperty("place_id", p.id);
        result.addProperty("name", p.name);
        result.addProperty("formatted_address", p.description()
                + (p.pinCode.isEmpty() || "city".equals(p.kind) ? "" : " " + p.pinCode));
        result.add("geometry", geometry(p));
        JsonArray components = new JsonArray();
        if ("place".equals(p.kind)) component(components, p.name, "establishment", "point_of_interest");
        if (!p.locality.isEmpty()) component(components, p.locality, "sublocality_level_1", "sublocality", "political");
        component(components, p.city, "locality", "political");
        if (!p.district.isEmpty()) component(components, p.district, "administrative_area_level_2", "political");
        if (!p.state.isEmpty()) component(components, p.state, "administrative_area_level_1", "political");
        if (!p.country.isEmpty()) {
            JsonObject c = component(components, p.country, "country", "political");
            if (!p.countryCode.isEmpty()) c.addProperty("short_name", p.countryCode);
        }
        if (!p.pinCode.isEmpty()) component(components, p.pinCode, "postal_code");
        result.add("address_components", components);
        result.add("types", strings(p.types));
        return result;
    }

    private static JsonObject component(JsonArray components, String name, String... types) {
        JsonObject c = new JsonObject();
        c.addProperty("long_name", name);
        c.addProperty("short_name", name);
        JsonArray t = new JsonArray();
        for (String type : types) t.add(type);
        c.add("types", t);
        components.add(c);
        return c;
    }

    private static JsonObject geometry(Place p) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", p.lat);
        location.addProperty("lng", p.lng);
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        return geometry;
    }

    private static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    private static double[] latLng(String s) {
        String[] parts = s.split(",");
        if (parts.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
