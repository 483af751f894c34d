// Stand-in for the PG library (com.baoyz.pg), which no registry serves here.
package com.baoyz.pg;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a model class that PG.convertParcelable turns into an android.os.Parcelable. The class
 * stays non-final and needs a companion subclass named like it with "PG" appended (AdData gets
 * AdDataPG), which implements android.os.Parcelable through PG.write and PG.creator; with no code
 * generator in this build, that subclass is written by hand.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Parcelable {
}
