package com.jaltetix.glide.utils.cache.naming;

/** Generates names for files at disk cache */
public class HashCodeFileNameGenerator implements FileNameGenerator {

    /** Generates file name for image defined by URI from its hash code */
    @Override
    public String generate(String imageUri) {
        // Distinct URIs can share a hash code and thus a file name. Names may begin with a minus
        // sign.
        return String.valueOf( imageUri.hashCode() );
    }
}
