package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Creates {@link Extractor} instances for a given type index.
 */
public final class ExtractorFactory {

  public final SnifferState sniffer = new SnifferState();
  public ExtractorHolder extractorsHolder;

  public static final ExtractorLoader defaultLoader =
          new ExtractorLoader(new DefaultConstructorSource());
  public static final ExtractorLoader fallbackLoader =
          new ExtractorLoader(new FallbackConstructorSource());

  // Extractor type indices.
  public static final int[] extractorOrder = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};

  /** Loader that constructs an extension extractor through reflection when its class is available. */
  public static final class ExtractorLoader {
    /** Supplies the constructor of an extension extractor. */
    public interface ConstructorSource {
      /**
       * Retrieves a constructor for an Extractor.
       *
       * @return The constructor.
       * @throws ClassNotFoundException     If the class cannot be found.
       * @throws NoSuchMethodException      If the expected constructor cannot be found.
       * @throws IllegalAccessException     If the class or constructor is inaccessible.
       * @throws InvocationTargetException  If a reflective call fails.
       */
      Constructor<? extends Extractor> getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    public final ConstructorSource constructorSource;
    /**
     * Once set, the constructor is never looked up again, and createExtractor returns null from
     * then on.
     */
    public final AtomicBoolean failed;

    public ExtractorLoader(final ConstructorSource constructorSource) {
      this.constructorSource = constructorSource;
      this.failed = new AtomicBoolean(false);
    }

    /**
     * Attempts to create an Extractor instance by calling a constructor; otherwise returns null.
     * @param constructorParams Parameters to pass to the constructor.
     * @return The Extractor created, or null if the class is not available.
     * @throws RuntimeException if loading the constructor fails for another reason.
     * @throws IllegalStateException if invoking the constructor fails.
     */
    public final Extractor createExtractor(final Object... constructorParams) {
      Constructor<? extends Extractor> constructor = null;

      // The lock makes sure a missing class is recorded once. The constructor is not cached, so
      // getConstructor runs again on every call.
      synchronized (failed) {
        if (!failed.get()) {
          try {
            constructor = constructorSource.getConstructor();
          }
          catch (ClassNotFoundException ignored) {
            // Class not available; don't try again.
            failed.set(true);
          }
          catch (Exception error) {
            // Other lookup errors leave failed unset, so the next call tries again.
            throw new RuntimeException("Error instantiating extension", error);
          }
        }
      }
      // This is reached when the class was missing, either on this call or on an earlier one.
      if (constructor == null) {
        return null;
      }

      try {
        // Construction runs outside the lock, so several extractors can be built concurrently.
        return constructor.newInstance(constructorParams);
      }
      catch (Exception error) {
        throw new IllegalStateException("Unexpected error creating extractor", error);
      }
    }
  }

  /**
   * Appends the extractors for the given type index to {@code list}; unknown indices add nothing.
   *
   * @param index   extractor type index
   * @param list    mutable and caller-supplied accumulator
   */
  public final void addExtractors(final int index, final ArrayList list) {
    // Every extractor that takes sniffer receives this same instance. list is not cleared, so new
    // entries are appended after existing ones.
    final SnifferState sniffer = this.sniffer;
    switch (index) {
      case 0: {
        list.add(new Id3StreamExtractor());
        break;
      }
      case 1: {
        list.add(new WavExtractor());
        break;
      }
      case 2: {
        list.add(new Mp4Extractor());
        break;
      }
      case 3: {
        list.add(new AdtsExtractor());
        break;
      }
      case 4: {
        // The extension gets 0 as its only constructor argument. When it is unavailable,
        // FallbackExtractor is added so this index never adds nothing.
        final Object[] constructorParams = {0};
        final Extractor extension = defaultLoader.createExtractor(constructorParams);
        if (extension != null) {
          list.add(extension);
        } else {
          list.add(new FallbackExtractor());
        }
        break;
      }
      case 5: {
        list.add(new OggExtractor());
        break;
      }
      case 6: {
        list.add(new ExtractorOutputHolder(sniffer, 0));
        break;
      }
      case 7: {
        list.add(new TsExtractor(0));
        break;
      }
      case 8: {
        // Static reads kept for class initialization.
        final Object defaultFlags = PsExtractor.DEFAULT_FLAGS;
        final ListSupport.Shared shared = ListSupport.SHARED;
        final ExtractorHolder defaultHolder = ExtractorHolder.DEFAULT;
        // Index 8 adds two extractors, PsExtractor before Ac3Extractor.
        list.add(new PsExtractor(sniffer, 0, null, defaultHolder));
        list.add(new Ac3Extractor(sniffer, 0));
        break;
      }
      case 9: {
        list.add(new FlvExtractor());
        break;
      }
      case 10: {
        list.add(new AmrExtractor());
        break;
      }
      case 11: {
        // The holder is set on first use and then reused for every later index-11 call on this
        // factory.
        if (this.extractorsHolder == null) {
          final ListSupport.Shared shared = ListSupport.SHARED;
          this.extractorsHolder = ExtractorHolder.DEFAULT;
        }
        final TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
        final ExtractorHolder holder = this.extractorsHolder;
        final TrackOutputHolder output = new TrackOutputHolder(0, holder);
        list.add(new MatroskaExtractor(
                1,
                0,
                sniffer,
                timestampAdjuster,
                output
        ));
        break;
      }
      case 12: {
        final ExtensionPrefs options = new ExtensionPrefs();
        options.flags = 0;
        options.timestampUs = -1L;
        options.index = -1;
        options.position = -1L;
        list.add(options);
        break;
      }
      case 14: {
        list.add(new Ac4Extractor());
        break;
      }
      case 15: {
        // Nothing is added when the class is missing, so index 15 can leave the list unchanged.
        final Extractor fallback = fallbackLoader.createExtractor();
        if (fallback != null) {
          list.add(fallback);
        }
        break;
      }
      case 16: {
        list.add(new JpegExtractor(sniffer));
        break;
      }
      case 17: {
        list.add(new TextExtractor());
        break;
      }
      case 18: {
        list.add(new WebpExtractor());
        break;
      }
      case 19: {
        list.add(new BmpExtractorDelegate());
        break;
      }
      case 20: {
        list.add(new FlacExtractor());
        break;
      }
      case 21: {
        list.add(new AvifSniffingExtractor());
        break;
      }
      // Index 13 and any value outside 0 to 21 leave the list unchanged.
      default: {
        break;
      }
    }
  }
}
