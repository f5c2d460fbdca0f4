package unnamed;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.PriorityQueue;

/**
 * 	Picks the most represented colors of an image and returns them as a list of {@link Xx2.d} with their RGB value and population.
 * 	Colors are reduced to 5 bits per channel and then cut down with a median cut. The three main steps are as follow:
 * 		1. quantize bins (32*32*32)
 * 		2. building the histogram
 * 		3. quantising to the given max color count
 */
public final class ColorQuantizer {

	/**
	 * Largest volume first, so the queue head is the biggest box. Volumes are at most 32768, so
	 * the subtraction cannot overflow.
	 */
	public static final Comparator volumeComparator = new Comparator() {
		@Override
		public int compare(Object lhs, Object rhs) {
			final ColorBox lhsBox = (ColorBox) lhs;
			final ColorBox rhsBox = (ColorBox) rhs;
			return rhsBox.computeVolume() - lhsBox.computeVolume();
		}
	};

	/** number of bits per quantized color channel */
	private static final int QUANTIZE_WORD_WIDTH = 5;

	/** the array storing the histogram of the RGB bins */
	public final int[] histogram;

	/** the array storing all the quantized colors that passed the filters */
	public final int[] sortedColors;

	/** list of the quantized colors with their population */
	public final ArrayList swatches;

	/** filters a color has to pass to be kept */
	public final Xx2.c[] filters;

	/** reused buffer for the HSL conversion */
	public final float[] tempHsl = new float[3];


	/** Internal color box representing the color space */
	public final class ColorBox {

		/** min red value */
		public int rMin;

		/** max red value */
		public int rMax;

		/** min green value */
		public int gMin;

		/** max green value */
		public int gMax;

		/** min blue value */
		public int bMin;

		/** max blue value */
		public int bMax;

		/** total number of colors in that color box */
		public int population;

		/** range of this box within the sorted colors, both ends inclusive */
		public final int lowerIndex;
		public int upperIndex;

		/**
		 * constructor for color box covering the given range of sorted colors
		 */
		public ColorBox(final int lowerIndex, final int upperIndex) {
			this.lowerIndex = lowerIndex;
			this.upperIndex = upperIndex;
			recomputeBounds();
		}

		/** computes the channel bounds and the population of the colors in this box */
		public final void recomputeBounds() {
			int		rMin = Integer.MAX_VALUE;
			int		rMax = Integer.MIN_VALUE;
			int		gMin = Integer.MAX_VALUE;
			int		gMax = Integer.MIN_VALUE;
			int		bMin = Integer.MAX_VALUE;
			int		bMax = Integer.MIN_VALUE;
			int		populationsSum = 0;
			final int[] colors = sortedColors;
			final int[] histogram = ColorQuantizer.this.histogram;
			for (int i = lowerIndex; i <= upperIndex; i++) {
				final int color = colors[i];
				populationsSum += histogram[color];
				// Packed as 15 bits: red 10-14, green 5-9, blue 0-4. Example: 0x7C1F gives r=31,
				// g=0, b=31.
				final int r = color >> 2 * QUANTIZE_WORD_WIDTH & (1 << QUANTIZE_WORD_WIDTH) - 1;
				final int g = color >> QUANTIZE_WORD_WIDTH & (1 << QUANTIZE_WORD_WIDTH) - 1;
				final int b = color & (1 << QUANTIZE_WORD_WIDTH) - 1;
				if (r > rMax) {
					rMax = r;
				}
				if (r < rMin) {
					rMin = r;
				}
				if (g > gMax) {
					gMax = g;
				}
				if (g < gMin) {
					gMin = g;
				}
				if (b > bMax) {
					bMax = b;
				}
				if (b < bMin) {
					bMin = b;
				}
			}
			this.rMin = rMin;
			this.rMax = rMax;
			this.gMin = gMin;
			this.gMax = gMax;
			this.bMin = bMin;
			this.bMax = bMax;
			population = populationsSum;
		}

		/** volume of this color box */
		public final int computeVolume() {
			// Ranges are inclusive, so one color has volume 1. Example: r 3..5, g 7..7, b 0..1
			// gives 6.
			final int xBy = rMax - rMin + 1;
			final int yBy = gMax - gMin + 1;
			final int zBy = bMax - bMin + 1;
			return xBy * yBy * zBy;
		}
	}

	/** quantized a color to the given number of bits */
	public static int quantizeBits(int value, final int oldWidth, final int newWidth) {

		// Widening leaves the new low bits zero, so 31 becomes 248, not 255; narrowing drops low
		// bits, so 255 becomes 31.
		if (newWidth > oldWidth) {
			value = value << newWidth - oldWidth;
		} else {
			value = value >> oldWidth - newWidth;
		}

		return value & (1 << newWidth) - 1;
	}

	/**
	 * moves the given channel (-2 green, -1 blue; -3 red stays) into the most significant bits
	 * of the colors in the range; applying it twice restores the colors
	 */
	public static void rotateChannels(final int[] colors, final int channel, final int firstIndex, final int lastIndex) {

		switch (channel) {
			case -1:
				// Swaps red and blue, so a plain int sort orders by blue first.
				for (int i = firstIndex; i <= lastIndex; ++i) {
					final int before = colors[i];
					final int r = before >> 2 * QUANTIZE_WORD_WIDTH & (1 << QUANTIZE_WORD_WIDTH) - 1;
					final int g = before >> QUANTIZE_WORD_WIDTH & (1 << QUANTIZE_WORD_WIDTH) - 1;
					final int b = before & (1 << QUANTIZE_WORD_WIDTH) - 1;
					final int after = b << 2 * QUANTIZE_WORD_WIDTH | g << QUANTIZE_WORD_WIDTH | r;
					colors[i] = after;
				}
				break;
			case -2:
				for (int i = firstIndex; i <= lastIndex; ++i) {
					final int color = colors[i];
					final int r = color >> 2 * QUANTIZE_WORD_WIDTH & (1 << QUANTIZE_WORD_WIDTH) - 1;
					final int g = color >> QUANTIZE_WORD_WIDTH & (1 << QUANTIZE_WORD_WIDTH) - 1;
					final int b = color & (1 << QUANTIZE_WORD_WIDTH) - 1;
					final int after = g << 2 * QUANTIZE_WORD_WIDTH | r << QUANTIZE_WORD_WIDTH | b;
					colors[i] = after;
				}
				break;
		}
	}

	public ColorQuantizer(final int[] pixels, final int maxColors, final Xx2.c[] filters) {

		this.filters = filters;

		// first quantized the image pixels to potentially much less possible colors
		histogram = new int[1 << 3 * QUANTIZE_WORD_WIDTH];
		// Overwrites the caller's pixels with the 15-bit quantized values; alpha is dropped.
		for (int i = 0; i < pixels.length; i++) {
			final int color = pixels[i];
			final int quantizedRed = quantizeBits(Color.red(color), 8, QUANTIZE_WORD_WIDTH);
			final int quantizedGreen = quantizeBits(Color.green(color), 8, QUANTIZE_WORD_WIDTH);
			final int quantizedBlue = quantizeBits(Color.blue(color), 8, QUANTIZE_WORD_WIDTH);
			final int quantizedColor = quantizedRed << 2 * QUANTIZE_WORD_WIDTH |
					quantizedGreen << QUANTIZE_WORD_WIDTH |
					quantizedBlue;
			pixels[i] = quantizedColor;
			histogram[quantizedColor] = histogram[quantizedColor] + 1;
		}

		int colorCount = 0;
		for (int i = 0; i < 1 << 3 * QUANTIZE_WORD_WIDTH; i++) {
			if (histogram[i] > 0) {
				final int red = i >> 2 * QUANTIZE_WORD_WIDTH & (1 << QUANTIZE_WORD_WIDTH) - 1;
				final int green = i >> QUANTIZE_WORD_WIDTH & (1 << QUANTIZE_WORD_WIDTH) - 1;
				final int blue = i & (1 << QUANTIZE_WORD_WIDTH) - 1;
				final int unquantizedRed = quantizeBits(red, QUANTIZE_WORD_WIDTH, 8);
				final int unquantizedGreen = quantizeBits(green, QUANTIZE_WORD_WIDTH, 8);
				final int unquantizedBlue = quantizeBits(blue, QUANTIZE_WORD_WIDTH, 8);
				final int predominantColor = Color.rgb(unquantizedRed, unquantizedGreen, unquantizedBlue);
				final int red2 = Color.red(predominantColor);
				final int green2 = Color.green(predominantColor);
				final int blue2 = Color.blue(predominantColor);
				final float[] hslArray = tempHsl;
				ColorUtils.RGBToHSL(red2, green2, blue2, hslArray);
				// A bin failing any filter gets count 0, which drops it from sortedColors and from
				// every population.
				if (filters != null && filters.length > 0) {
					for (final Xx2.c filter : filters) {
						if (filter.a(hslArray) == false) {
							histogram[i] = 0;
							break;
						}
					}
				}
			}

			if (histogram[i] > 0) {
				++colorCount;
			}
		}
		// Filled in ascending bin order, so colors start sorted by red, then green, then blue.
		sortedColors = new int[colorCount];
		int index = 0;
		for (int i = 0; i < 1 << 3 * QUANTIZE_WORD_WIDTH; i++) {
			if (histogram[i] > 0) {
				sortedColors[index++] = i;
			}
		}

		// in case there is less colors than requested we immediately build the swatches
		if (colorCount <= maxColors) {
			swatches = new ArrayList();
			for (index = 0; index < colorCount; index++) {
				final int color = sortedColors[index];
				final int red = color >> 2 * QUANTIZE_WORD_WIDTH & (1 << QUANTIZE_WORD_WIDTH) - 1;
				final int green = color >> QUANTIZE_WORD_WIDTH & (1 << QUANTIZE_WORD_WIDTH) - 1;
				final int blue = color & (1 << QUANTIZE_WORD_WIDTH) - 1;
				final int unquantizedRed = quantizeBits(red, QUANTIZE_WORD_WIDTH, 8);
				final int unquantizedGreen = quantizeBits(green, QUANTIZE_WORD_WIDTH, 8);
				final int unquantizedBlue = quantizeBits(blue, QUANTIZE_WORD_WIDTH, 8);
				final int predominantColor = Color.rgb(unquantizedRed, unquantizedGreen, unquantizedBlue);
				swatches.add(new Xx2.d(predominantColor, histogram[color]));
			}
		}

		// else we need to reduce the colors with a median cut
		else {
			// quantize down to the requested number of swatches using median cut quantization algorithm
			final PriorityQueue<ColorBox> colorBoxes = new PriorityQueue<ColorBox>(maxColors, volumeComparator);
			// maxColors must be at least 1 here; PriorityQueue rejects a smaller capacity.
			final ColorBox initialBox = new ColorBox(0, sortedColors.length - 1);
			colorBoxes.offer(initialBox);
			// Stops at maxColors boxes, or when the head, the largest box, has one color, since
			// then no box can be split.
			while (colorBoxes.size() < maxColors && colorBoxes.peek() != null) {

				final ColorBox bigBox = colorBoxes.poll();
				if (bigBox != null && bigBox.upperIndex + 1 - bigBox.lowerIndex > 1) {
					if (bigBox.upperIndex + 1 - bigBox.lowerIndex <= 1) {
						throw new IllegalStateException("Can not split a box with only 1 color");
					}
					final int redMeaningness = bigBox.rMax - bigBox.rMin;
					final int greenMeaningness = bigBox.gMax - bigBox.gMin;
					final int blueMeaningness = bigBox.bMax - bigBox.bMin;
					// Splits along the widest channel; ties go to red, then green.
					final int sortingFlag = redMeaningness >= greenMeaningness && redMeaningness >= blueMeaningness
							? -3
							: greenMeaningness >= redMeaningness && greenMeaningness >= blueMeaningness
							? -2
							: -1;
					final int[] sortedColors = this.sortedColors;
					// The first rotation makes that channel the sort key; the second restores
					// packed values so histogram lookups stay valid.
					rotateChannels(sortedColors, sortingFlag, bigBox.lowerIndex, bigBox.upperIndex);
					Arrays.sort(sortedColors, bigBox.lowerIndex, bigBox.upperIndex + 1);
					rotateChannels(sortedColors, sortingFlag, bigBox.lowerIndex, bigBox.upperIndex);

					// Half the pixel population, not the color count. Example: population 9 gives
					// 4.
					final int median = bigBox.population / 2;
					for (int i = bigBox.lowerIndex, count = 0; i <= bigBox.upperIndex; i++) {
						count += histogram[sortedColors[i]];
						if (count >= median) {
							// Capped at upperIndex - 1 so the second half keeps a color. Example:
							// box 4..6 reaching the median at 6 splits into 4..5 and 6..6.
							final int randomChecker = Math.min(bigBox.upperIndex - 1, i);
							final ColorBox secondHalf = new ColorBox(randomChecker + 1, bigBox.upperIndex);
							// bigBox is out of the queue, so resizing it is allowed; it is
							// recomputed before being offered again because ordering reads its
							// volume.
							bigBox.upperIndex = randomChecker;
							bigBox.recomputeBounds();
							colorBoxes.offer(secondHalf);
							break;
						}
					}

					colorBoxes.offer(bigBox);
				} else {
					// the biggest box can not be split any further
					break;
				}
			}

			// now we average the colors of every box into one swatch
			// and add it to the list if it passes the filters
			swatches = new ArrayList(colorBoxes.size());
			// PriorityQueue iteration order is unspecified, so swatches are not in volume order.
			for (final ColorBox box : colorBoxes) {
				final int[] colors = sortedColors;
				int redSum = 0;
				int greenSum = 0;
				int blueSum = 0;
				int totalPopulation = 0;
				// Weighted by pixel count in 5-bit space. Example: red 10 with count 3 and red 20
				// with count 1 give 12.5, rounded to 13, widened to 104.
				for (int i = box.lowerIndex; i <= box.upperIndex; i++) {
					final int color = colors[i];
					final int colorPopulation = histogram[color];
					totalPopulation += colorPopulation;
					redSum += colorPopulation * (color >> 2 * QUANTIZE_WORD_WIDTH & (1 << QUANTIZE_WORD_WIDTH) - 1);
					greenSum += colorPopulation * (color >> QUANTIZE_WORD_WIDTH & (1 << QUANTIZE_WORD_WIDTH) - 1);
					blueSum += colorPopulation * (color & (1 << QUANTIZE_WORD_WIDTH) - 1);
				}
				// Never divides by zero: every box keeps at least one color with a nonzero count.
				final float weightedRedSum = redSum / (float) totalPopulation;
				final float weightedGreenSum = greenSum / (float) totalPopulation;
				final float weightedBlueSum = blueSum / (float) totalPopulation;
				final int weightedRedMean = Math.round(weightedRedSum);
				final int weightedGreenMean = Math.round(weightedGreenSum);
				final int weightedBlueMean = Math.round(weightedBlueSum);
				final int rgb = Color.rgb(quantizeBits(weightedRedMean, QUANTIZE_WORD_WIDTH, 8),
										  quantizeBits(weightedGreenMean, QUANTIZE_WORD_WIDTH, 8),
										  quantizeBits(weightedBlueMean, QUANTIZE_WORD_WIDTH, 8));
				final Xx2.d swatch = new Xx2.d(rgb, totalPopulation);
				final float[] hsl = swatch.b();
				// Filters run again on the averaged color, so fewer than maxColors swatches may
				// come back.
				if (filters != null && filters.length > 0) {
					// make sure the swatch passes every filter before considering it
					boolean invalidFilterPresent = false;
					for (final Xx2.c filter : filters) {
						if (filter.a(hsl) == false) {
							invalidFilterPresent = true;
							break;
						}
					}
					if (invalidFilterPresent == false) {
						swatches.add(swatch);
					}
				} else {
					swatches.add(swatch);
				}
			}
		}
	}
}
