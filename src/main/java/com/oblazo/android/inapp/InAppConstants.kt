/*
 * Holds shared string constants for HTML content, including the carousel script stored in SCRIPT.
 * The script expects an element with class slider-container-actions, slides with class
 * slideshow-item, and dot elements that match the slides by position. It shows one slide at a
 * time, moves forward every 10000 ms, and lets touch or mouse swipes move forward or back,
 * restarting the timer after each swipe.
 */
package com.oblazo.android.inapp

object InAppConstants {

    const val UTF8 = "utf8"
    const val MIME_TYPE_INFO = "text/html; charset=utf-8"

    /**
     * Slide positions start at 1, and showSlides wraps out-of-range values. For example, with 3
     * slides, a left swipe at slide 3 gives 4, which wraps to 1, and a right swipe at slide 1
     * gives 0, which showSlides turns into 3. Only the dot at the same position as the shown slide
     * gets the active class.
     */
    val SCRIPT =  """        <script> 
let slideIndex = 1;
showSlides(slideIndex);
let timeSlide = 10000;

const slider = document.querySelector('.slider-container-actions');
let sliderTotal = document.getElementsByClassName("slideshow-item").length;
let slides = document.getElementsByClassName("slideshow-item");

var interval = setInterval(() => {
    newSlide();
}, timeSlide);

var startMove = null;

slider.addEventListener('touchstart', handleStart, false);
slider.addEventListener('touchend', handleEnd, false);
slider.addEventListener('mousedown', mouseStart);
slider.addEventListener('mouseup', mouseEnd);

function mouseStart(evt) {
    evt.preventDefault();
    startMove = evt.clientX;
}

function mouseEnd(evt) {
    evt.preventDefault();
    var endMove = evt.clientX;
    setEndMove(endMove);
}

function handleStart(evt) {
    evt.preventDefault();
    startMove = evt.touches[0].clientX;
}
function handleEnd(evt) {
    evt.preventDefault();
    var endMove = evt.changedTouches[0].pageX;
    setEndMove(endMove);
}

function setEndMove(endMove) {
    if (startMove != null) {
        if (startMove > endMove) {
            slideIndex++;
            if (slideIndex > sliderTotal) {
                slideIndex = 1;
            }
        } else if (startMove < endMove) {
            if (slideIndex == 0) {
                slideIndex = sliderTotal;
            } else {
                slideIndex--;
            }
        }
        showSlides(slideIndex );
       setNewInterval();
    } 
}
  
function plusSlides(n) {
  showSlides(slideIndex += n);
  setNewInterval();
}

function currentSlide(n) {
  showSlides(slideIndex = n);
  
}

function setNewInterval() {
  clearInterval(interval);
  interval = setInterval(() => {
    newSlide();
  }, timeSlide);
}

function newSlide(){
    slideIndex++;
    if (slideIndex > sliderTotal) {
        slideIndex = 1;
    }
    showSlides(slideIndex);
}

function showSlides(n) {
  let i;
  let slides = document.getElementsByClassName("slideshow-item");
  let dots = document.getElementsByClassName("dot");
  if (n > slides.length) {slideIndex = 1;}    
  if (n < 1) {slideIndex = slides.length;}
  for (i = 0; i < slides.length; i++) {
    slides[i].style.display = "none";  
  }
  for (i = 0; i < dots.length; i++) {
    dots[i].className = dots[i].className.replace(" active", "");
  }
  slides[slideIndex-1].style.display = "block";  
  dots[slideIndex-1].className += " active";
}
         </script>"""
}
