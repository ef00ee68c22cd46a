package c.g.a.a.a.c;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/**
 * Stand-in for the image loader's cache file names: the hash code of the image URI.
 */
public class a_2 extends HashCodeFileNameGenerator {
}
